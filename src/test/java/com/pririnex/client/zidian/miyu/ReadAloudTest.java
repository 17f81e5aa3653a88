package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import com.pririnex.client.zidian.miyu.meizu.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import pririnex.entity.miyu.谜语词条;

/** The main screen's 朗读 action reads the questions of the list in order, between an opening and a closing line;
 * speech changed in the settings afterwards is only confirmed. */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudTest {

	@Test
	public void readsEveryQuestionInOrder() throws Exception {
		AppStart.reset();
		MainActivity main = AppStart.start();
		UserActions.showAll(main);
		List<String> expected = new ArrayList<String>();
		expected.add("开始为您朗读文章标题和摘要");
		// Built from the list the screen holds, so the expected order follows its data rather than
		// fixed text.
		for (谜语词条 riddle : main.getDataListFragment().getData())
			expected.add(riddle.get谜面());
		expected.add("已为您朗读完毕，有空给我做个评价吧");

		shadowOf(main).getOptionsMenu().performIdentifierAction(R.id.soundAction, 0);
		// The reading runs on the main looper; 500 ms of idle lets it reach the closing line
		// before the spoken list is compared.
		UserActions.idle(500);
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		assertEquals(expected, shadowOf(tts).getSpokenTextList());

		// The settings speak their confirmation on the same speaker; the reading does not take it up.
		main.showMenu();
		UserActions.idle(200);
		UserActions.tap(main.findViewById(R.id.menu_frame), "应用设置");
		UserActions.tap(main.findViewById(R.id.config_yuyin_speed), "6");
		UserActions.idle(300);
		assertEquals("朗读语速 设置已生效", shadowOf(tts).getLastSpokenText());
		// Exactly one entry more: the confirmation is spoken, and the questions are not read a
		// second time.
		assertEquals(expected.size() + 1, shadowOf(tts).getSpokenTextList().size());
	}
}

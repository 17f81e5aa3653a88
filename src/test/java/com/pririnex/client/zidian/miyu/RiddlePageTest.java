/*
 * Checks the riddle page ContentActivity, opened with the riddle id in the id extra, using riddle
 * m117 and an unknown id. One test goes through the options menu: favourite, copy, share and read
 * aloud. It checks the records kept in the config database and what reaches the clipboard, the
 * share chooser and text-to-speech. Another test destroys the page right after share. The last
 * expects a toast and a finishing page.
 */
package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;

import com.pririnex.client.service.DataService;
import com.pririnex.client.zidian.miyu.lib.ContentActivity;
import com.pririnex.client.zidian.miyu.meizu.R;
import com.pririnex.zidian.分享;
import com.pririnex.zidian.复制;
import com.pririnex.zidian.收藏;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The riddle page shows question, category and answer; favourite, copy and share keep records;
 * read aloud speaks the question, then the answer. */
@RunWith(RobolectricTestRunner.class)
public class RiddlePageTest {

	/**
	 * setup takes the activity through create, start and resume before it is returned.
	 */
	ContentActivity open(String id) {
		Intent intent = new Intent().putExtra("id", id);
		return Robolectric.buildActivity(ContentActivity.class, intent).setup().get();
	}

	@Test
	public void pageShowsTheRiddleAndItsMenuKeepsRecords() throws Exception {
		AppStart.reset();
		AppStart.start();
		ContentActivity page = open("m117");
		UserActions.idle(600);
		List<String> texts = AppStart.texts(page.getWindow().getDecorView());
		assertTrue(texts.toString(), texts.contains("小小诸葛亮，独坐中军帐，摆下八卦阵，专捉飞来将"));
		assertTrue(texts.toString(), texts.contains("【动物谜】"));
		WebView answer = (WebView) page.findViewById(R.id.webView);
		// The answer is HTML loaded into the web view, not a view text, so it is read from the
		// shadow's last loadDataWithBaseURL call.
		assertTrue(shadowOf(answer).getLastLoadDataWithBaseURL().data.contains("<p>蜘蛛"));

		Menu menu = shadowOf(page).getOptionsMenu();
		menu.performIdentifierAction(R.id.favAction, 0);
		assertEquals("成功添加到收藏夹", ShadowToast.getTextOfLatestToast());
		// Only the first 收藏 record is checked, which holds because the reset at the start leaves
		// this test's favourite as the one read here.
		assertEquals("m117", DataService.getConfigDB().query(收藏.class).get(0).getId());
		UserActions.idle(100);
		assertTrue(shadowOf(page).getOptionsMenu().findItem(R.id.removeFavAction) != null);

		// The menu is fetched again after the favourite change, which the check above shows has
		// brought in the remove item.
		menu = shadowOf(page).getOptionsMenu();
		menu.performIdentifierAction(R.id.copyAction, 0);
		ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("小小诸葛亮，独坐中军帐，摆下八卦阵，专捉飞来将\n蜘蛛",
				clip.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("m117", DataService.getConfigDB().query(复制.class).get(0).getId());

		menu.performIdentifierAction(R.id.shareAction, 0);
		UserActions.idle(600);
		assertEquals("m117", DataService.getConfigDB().query(分享.class).get(0).getId());
		Intent chooser = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// Share puts the answer first and copy puts the question first, so the two expected texts
		// differ in order though they join the same two parts with one line break.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("蜘蛛\n小小诸葛亮，独坐中军帐，摆下八卦阵，专捉飞来将", send.getStringExtra(Intent.EXTRA_TEXT));

		// Read aloud speaks a single space first, then the question and then the answer, each of
		// the last two after two line breaks.
		menu.performIdentifierAction(R.id.soundAction, 0);
		UserActions.idle(300);
		assertEquals(Arrays.asList(" ", "\n\n小小诸葛亮，独坐中军帐，摆下八卦阵，专捉飞来将", "\n\n蜘蛛"),
				shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList());
	}

	@Test
	public void leavingThePageRightAfterShareSharesNothing() throws Exception {
		AppStart.reset();
		AppStart.start();
		// The first test idles before the chooser shows; here the page is paused, stopped and
		// destroyed before that idle, and no activity may be started afterwards.
		ActivityController<ContentActivity> page = Robolectric
				.buildActivity(ContentActivity.class, new Intent().putExtra("id", "m117")).setup();
		UserActions.idle(600);
		shadowOf(page.get()).getOptionsMenu().performIdentifierAction(R.id.shareAction, 0);
		page.pause().stop().destroy();
		UserActions.idle(600);
		assertNull(shadowOf(page.get()).getNextStartedActivity());
	}

	@Test
	public void unknownIdSaysNotFoundAndCloses() throws Exception {
		AppStart.reset();
		AppStart.start();
		ContentActivity page = open("m2");
		// The expected toast ends with a space after 找不到, and the exact string is compared.
		assertEquals("找不到 ", ShadowToast.getTextOfLatestToast());
		assertTrue(page.isFinishing());
	}
}

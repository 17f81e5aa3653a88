/*
 * Drives the settings panel in the right menu through UserActions and checks the riddle grid with
 * assertGrid, once right after the choices and again after a restart. The test starts the app
 * through AppStart and opens the full list. It then picks three columns, a title size of 22,
 * colour entry 3 and a speech speed of 6. The grid and the spoken confirmation are checked at
 * once. After two back presses and a new AppStart.reset and start, assertGrid must still pass, so
 * the choices have to survive the restart.
 */
package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.speech.tts.TextToSpeech;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.origamilabs.library.views.StaggeredGridView;
import com.pririnex.client.zidian.miyu.meizu.R;
import com.pririnex.zidian.AppConfig;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

/** Settings chosen in the right menu change the grid at once and are still there after a restart. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	void assertGrid(MainActivity main) {
		StaggeredGridView grid = main.getDataListFragment().getGridView();
		// Each of the first six cards adds its left edge; with three columns only three distinct
		// edges remain in the set. Fewer than six shown cards makes getChildAt return null and
		// throw.
		Set<Integer> lefts = new HashSet<Integer>();
		for (int i = 0; i < 6; i++)
			lefts.add(grid.getChildAt(i).getLeft());
		assertEquals(3, lefts.size());
		View card = grid.getChildAt(0);
		TextView title = (TextView) card.findViewById(R.id.text);
		float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22,
				main.getResources().getDisplayMetrics());
		assertEquals(size, title.getTextSize(), 0.01);
		// The card background must be a ColorDrawable, and its colour is entry 3 of
		// AppConfig.背景颜色, the same index as the view id 3 clicked in the colour list.
		assertEquals(AppConfig.背景颜色[3].getValue(), ((ColorDrawable) card.getBackground()).getColor());
	}

	@Test
	public void columnsFontSizeAndColourApplyAtOnceAndSurviveARestart() throws Exception {
		AppStart.reset();
		MainActivity main = AppStart.start();
		UserActions.showAll(main);
		main.showMenu();
		UserActions.idle(200);
		UserActions.tap(main.findViewById(R.id.menu_frame), "应用设置");
		View settings = main.findViewById(R.id.menu_frame_two);
		UserActions.tap(settings.findViewById(R.id.config_fenlan), "3栏");
		UserActions.tap(settings.findViewById(R.id.config_title_text_font_list), "22");
		// Colour entries are reached by view id rather than by text, so this one is clicked
		// directly instead of through UserActions.tap.
		settings.findViewById(R.id.config_content_color_list).findViewById(3).performClick();
		UserActions.tap(settings.findViewById(R.id.config_yuyin_speed), "6");
		UserActions.idle(200);
		assertGrid(main);
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		assertEquals("朗读语速 设置已生效", shadowOf(tts).getLastSpokenText());

		// The two back presses come before the reset, so the second start below must rebuild the
		// grid from what was stored.
		main.onBackPressed();
		main.onBackPressed();
		AppStart.reset();
		main = AppStart.start();
		UserActions.showAll(main);
		assertGrid(main);
	}
}

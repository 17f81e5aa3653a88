/*
 * Runs the loading step, opens UnitQuizPanel in ActivityTemplate and taps levels on the first
 * ViewPager page. With no progress yet, level 1 must be refused with a toast. Level 0 opens a
 * RiddleLevelPanel with riddle 0 from DictService, and two right answers pass it. The toast and
 * the stored LevelProgress of 1 are then checked, and a reopened list lets level 1 open with
 * riddle 1. openLevels replaces host on every call, so tapLevel reads the latest level list.
 */
package com.pririnex.client.zidian.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.pririnex.client.game.RiddleLevelPanel;
import com.pririnex.client.services.ProductManager;
import com.pririnex.client.zidian.lib.ActivityTemplate;
import com.pririnex.client.zidian.miyu.AppStart;
import com.pririnex.client.zidian.miyu.lib.DictService;
import com.pririnex.client.zidian.miyu.meizu.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The level challenge opens the levels reached so far; a right answer opens the next one. */
@RunWith(RobolectricTestRunner.class)
public class LevelChallengeTest {
	ActivityTemplate host;

	void idle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Opens the level list in the fragment host, as the app's tools open their panels. */
	void openLevels() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityTemplate.class);
		// The extra names the fragment class ActivityTemplate hosts.
		intent.putExtra("fragment", UnitQuizPanel.class.getName());
		host = Robolectric.buildActivity(ActivityTemplate.class, intent).setup().get();
		idle(500);
	}

	/** Taps a level of the first page; returns the level panel it opened, or null. */
	RiddleLevelPanel tapLevel(int index) {
		ViewPager pages = (ViewPager) host.findViewById(R.id.pager);
		// The first page is taken as child 0 of the pager and as a GridView of levels.
		GridView grid = (GridView) pages.getChildAt(0);
		grid.performItemClick(null, index, index);
		idle(500);
		// Null when the tap was refused and no level panel was added.
		return (RiddleLevelPanel) host.getSupportFragmentManager().findFragmentByTag("GoGameFragment");
	}

	String question(RiddleLevelPanel level) {
		return ((TextView) level.getDialog().findViewById(R.id.text)).getText().toString();
	}

	void answer(RiddleLevelPanel level) {
		GridView candidates = (GridView) level.getDialog().findViewById(R.id.tipsGridView);
		List<String> shown = AppStart.texts(candidates);
		// The answer comes from level.getData() at each call, so the second call answers whatever
		// question the panel shows by then.
		String text = level.getData().get谜底();
		for (int i = 0; i < text.length(); i++) {
			int pos = shown.indexOf("" + text.charAt(i));
			candidates.performItemClick(null, pos, pos);
		}
		idle(100);
	}

	@Test
	public void firstLevelOpensAndARightAnswerOpensTheNext() throws Exception {
		AppStart.reset();
		// Gives every media source a 50 ms length so the key sounds can play under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
		AppStart.runLoading();
		openLevels();
		// Progress is still 0, so level 1 must not open.
		assertNull(tapLevel(1));
		assertEquals("请按进度开始闯关", ShadowToast.getTextOfLatestToast());

		RiddleLevelPanel level = tapLevel(0);
		assertEquals(DictService.findByWord(0).get谜面(), question(level));
		// A level is passed after two right answers in a row.
		answer(level);
		answer(level);
		assertEquals("第1关以为你开启", ShadowToast.getTextOfLatestToast());
		// Progress is read back from the business data ProductManager keeps, not from the panel.
		assertEquals(1, ProductManager.getService(host).get业务数据(LevelProgress.class).get进度());

		// Reopened so the level list is built again from the new progress.
		openLevels();
		level = tapLevel(1);
		assertEquals(DictService.findByWord(1).get谜面(), question(level));
	}
}

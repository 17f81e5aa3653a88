/*
 * Opens the timed riddle panel by tapping the first grid card, then drives the panel through its
 * dialog views. tapFirstCard stores main, the panel found by its fragment tag and the riddle at
 * MainActivity.data index 0, and find, text and fill read those fields, so each test calls it
 * first. The first test checks the question, hint, slot count, 28 candidates and the spoken
 * question. It also checks that a wrong fill gives no toast and that the right one closes the
 * panel. The second test checks the view-answer button around the 30 s mark on the main looper's
 * clock.
 */
package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.origamilabs.library.views.StaggeredGridView;
import com.pririnex.client.game.TimedRiddlePanel;
import com.pririnex.client.widgets.HListview;
import com.pririnex.client.zidian.miyu.meizu.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import pririnex.entity.miyu.谜语词条;

/** Tapping a card opens the timed fill-in panel for that riddle. */
@RunWith(RobolectricTestRunner.class)
public class SolveRiddleTest {
	/**
	 * Set by tapFirstCard; null until then.
	 */
	MainActivity main;
	TimedRiddlePanel panel;
	谜语词条 riddle;

	/**
	 * Advances the main looper's clock by ms and runs whatever falls due, without real sleeping,
	 * unlike UserActions.idle.
	 */
	void idle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Starts the app and taps the first card of the grid. */
	void tapFirstCard() throws Exception {
		AppStart.reset();
		// Robolectric plays only media it is told about: the key sound is a 50 ms click.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(50, 0));
		main = AppStart.start();
		StaggeredGridView grid = main.getDataListFragment().getGridView();
		// The test takes the first card to show index 0 of MainActivity.data.
		riddle = MainActivity.data.get(0);
		assertTrue(grid.performItemClick(grid.getChildAt(0), 0, 0));
		// One second on the looper clock lets the panel's dialog show before it is looked up by
		// tag.
		idle(1000);
		panel = (TimedRiddlePanel) main.getSupportFragmentManager().findFragmentByTag("猜谜语面板");
	}

	View find(int id) {
		return panel.getDialog().findViewById(id);
	}

	String text(int id) {
		return ((TextView) find(id)).getText().toString();
	}

	/** Taps the candidates that spell text into the slots. */
	void fill(String text) {
		GridView candidates = (GridView) find(R.id.tipsGridView);
		List<String> shown = AppStart.texts(candidates);
		for (int i = 0; i < text.length(); i++) {
			// The position of each answer character among the shown candidates; the first test
			// checks that every answer character is among them.
			int pos = shown.indexOf("" + text.charAt(i));
			candidates.performItemClick(null, pos, pos);
		}
		idle(100);
	}

	@Test
	public void tapACardAndSolveItsRiddle() throws Exception {
		tapFirstCard();
		String answer = riddle.get谜底();
		assertTrue(panel.getDialog().isShowing());
		assertEquals(riddle.get谜面(), text(R.id.text));
		assertEquals(riddle.get提示(), text(R.id.titleView));
		HListview slots = (HListview) find(R.id.answerGridView);
		assertEquals(answer.length(), slots.getHolder().getChildCount());
		List<String> candidates = AppStart.texts(find(R.id.tipsGridView));
		assertEquals(28, candidates.size());
		for (char c : answer.toCharArray())
			assertTrue(candidates.contains("" + c));

		find(R.id.soundAction).performClick();
		idle(100);
		TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
		assertEquals(riddle.get谜面(), shadowOf(tts).getLastSpokenText());

		// Collects candidates that are not in the answer until wrong is as long as the answer. For
		// a two-character answer it takes the first two candidates outside it, so every slot fills
		// without a match.
		String wrong = "";
		for (String c : candidates)
			if (wrong.length() < answer.length() && !answer.contains(c))
				wrong += c;
		fill(wrong);
		assertTrue(panel.getDialog().isShowing());
		assertNull(ShadowToast.getTextOfLatestToast());
		// Each slot is clicked once before the right answer goes in; the fill below relies on
		// that.
		for (int i = 0; i < answer.length(); i++)
			slots.getHolder().getChildAt(i).performClick();
		fill(answer);
		assertEquals("很棒，你猜对了！", ShadowToast.getTextOfLatestToast());
		// After a right answer the panel is no longer added to its activity.
		assertFalse(panel.isAdded());
	}

	/** The label stops counting down at 30 s; the button opens the answer from then on, not before. */
	@Test
	public void answerOpensAfterThirtySeconds() throws Exception {
		tapFirstCard();
		View viewAnswer = find(R.id.viewAnswer);
		// The wait is shortened by get开始时间(), so the clock stops one second before the button
		// opens, as the toast's one second left confirms. If get开始时间 gave 2000, it would idle
		// 27000 ms.
		idle(29000 - panel.get开始时间());
		viewAnswer.performClick();
		assertEquals("请1秒后查看答案", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, find(R.id.answerDisplay).getVisibility());
		// One more second reaches the mark; the label then shows its fixed text instead of a
		// countdown.
		idle(1000);
		assertEquals("查看答案", text(R.id.viewAnswer));
		viewAnswer.performClick();
		// Opening the answer hides the input area and shows the riddle's answer in its place.
		assertEquals(View.GONE, find(R.id.inputHolder).getVisibility());
		assertEquals(riddle.get谜底(), text(R.id.answerDisplay));
	}
}

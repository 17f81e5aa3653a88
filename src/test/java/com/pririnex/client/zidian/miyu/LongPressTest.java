/*
 * Performs a long press by hand on the main grid: a down event, an idle longer than the platform's
 * long-press timeout, then an up event. The activity this starts must be the edit menu, not the
 * riddle panel. One test picks 谜语详情 and hands the OK result back to the main screen, follows on to
 * the riddle page and saves the riddle as a favourite. The other backs out of the menu, hands back
 * a cancel and checks that nothing starts.
 */
package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.origamilabs.library.views.StaggeredGridView;
import com.pririnex.client.service.DataService;
import com.pririnex.client.zidian.lib.EditorMenuActivity;
import com.pririnex.client.zidian.miyu.lib.ContentActivity;
import com.pririnex.client.zidian.miyu.meizu.R;
import com.pririnex.zidian.收藏;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pririnex.entity.miyu.谜语词条;

/** A long press on a riddle card opens the edit menu instead of the riddle panel; its 谜语详情
 * opens the pressed riddle's page, where 收藏 keeps it; leaving the menu without a choice opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class LongPressTest {

	/** Long-presses the first card and returns the edit menu it starts. */
	static Intent longPressFirstCard(MainActivity main) throws Exception {
		StaggeredGridView grid = main.getDataListFragment().getGridView();
		View card = grid.getChildAt(0);
		// Five pixels inside the first card's top-left corner, in the grid's coordinates, so the
		// touch lands on that card.
		float x = card.getLeft() + 5, y = card.getTop() + 5;
		grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		// Idling for the long-press timeout plus 100 ms lets the grid's long press fire before the
		// up event arrives.
		UserActions.idle(ViewConfiguration.getLongPressTimeout() + 100);
		grid.dispatchTouchEvent(MotionEvent.obtain(0, 700, MotionEvent.ACTION_UP, x, y, 0));
		UserActions.idle(100);
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void longPressThenRiddleDetailOpensThePressedRiddlesPage() throws Exception {
		AppStart.reset();
		MainActivity main = AppStart.start();
		// Taken before the press, so the page's id and question can be compared with the riddle
		// shown first in the grid.
		谜语词条 pressed = main.getDataListFragment().getData().get(0);
		Intent next = longPressFirstCard(main);
		assertEquals(EditorMenuActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(main.getSupportFragmentManager().findFragmentByTag("猜谜语面板") == null);

		EditorMenuActivity menu = Robolectric.buildActivity(EditorMenuActivity.class, next).setup().get();
		assertTrue(shadowOf(menu).clickMenuItem(R.id.detailAction));
		assertTrue(menu.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(menu).getResultCode());
		// Robolectric does not pass a finished activity's result back to the one that started it.
		// So the result is delivered to main here, keyed by the same intent that started the menu.
		shadowOf(main).receiveResult(next, Activity.RESULT_OK, shadowOf(menu).getResultIntent());

		Intent page = shadowOf(main).getNextStartedActivity();
		assertEquals(ContentActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(pressed.getSid(), page.getStringExtra("id"));
		ContentActivity content = Robolectric.buildActivity(ContentActivity.class, page).setup().get();
		UserActions.idle(300);
		assertTrue(AppStart.texts(content.getWindow().getDecorView()).contains(pressed.get谜面()));
		shadowOf(content).getOptionsMenu().performIdentifierAction(R.id.favAction, 0);
		assertEquals(pressed.getSid(), DataService.getConfigDB().query(收藏.class).get(0).getId());
	}

	@Test
	public void leavingTheEditMenuWithoutAChoiceOpensNothing() throws Exception {
		AppStart.reset();
		MainActivity main = AppStart.start();
		Intent next = longPressFirstCard(main);
		EditorMenuActivity menu = Robolectric.buildActivity(EditorMenuActivity.class, next).setup().get();
		menu.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(menu).getResultCode());
		shadowOf(main).receiveResult(next, Activity.RESULT_CANCELED, null);
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}

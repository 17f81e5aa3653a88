package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.origamilabs.library.views.StaggeredGridView;
import com.pririnex.client.zidian.lib.EditorMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J21: a long press on a riddle card opens the edit menu instead of the riddle panel. */
@RunWith(RobolectricTestRunner.class)
public class LongPressTest {

	@Test
	public void longPressOnACardOpensTheEditMenu() throws Exception {
		AppStart.reset();
		MainActivity main = AppStart.start();
		StaggeredGridView grid = main.getDataListFragment().getGridView();
		View card = grid.getChildAt(0);
		float x = card.getLeft() + 5, y = card.getTop() + 5;
		grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		UserActions.idle(ViewConfiguration.getLongPressTimeout() + 100);
		grid.dispatchTouchEvent(MotionEvent.obtain(0, 700, MotionEvent.ACTION_UP, x, y, 0));
		UserActions.idle(100);

		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(EditorMenuActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(main.getSupportFragmentManager().findFragmentByTag("猜谜语面板") == null);
		assertTrue(Robolectric.buildActivity(EditorMenuActivity.class, next).setup().get().getWindow() != null);
	}
}

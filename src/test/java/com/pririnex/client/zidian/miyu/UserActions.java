package com.pririnex.client.zidian.miyu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.pririnex.client.zidian.miyu.meizu.R;

import java.time.Duration;

/** What a user does on a screen: taps the text shown, waits. */
public class UserActions {

	/** Lets the main thread run for ms, giving background work a moment too. */
	public static void idle(long ms) throws InterruptedException {
		// Runs in 100 ms steps, so ms rounds up: 250 gives three steps, 300 ms; 0 gives none.
		for (long t = 0; t < ms; t += 100) {
			// A real 5 ms pause per step lets background threads post their results.
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	/** Opens the left menu and shows every riddle (全部谜语). */
	public static void showAll(MainActivity main) throws InterruptedException {
		main.showMenu();
		idle(200);
		tap(main.findViewById(R.id.menu_frame), "全部谜语");
		idle(200);
	}

	/** The first shown text view under root whose text is text, or null. */
	public static TextView find(View root, String text) {
		// A hidden view hides its whole subtree from the search.
		if (!root.isShown())
			return null;
		// Compared after trim, so surrounding spaces in the shown text do not matter.
		if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text))
			return (TextView) root;
		if (root instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) root;
			for (int i = 0; i < group.getChildCount(); i++) {
				TextView found = find(group.getChildAt(i), text);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	/** Taps the text: the nearest clickable view or list item holding it gets the click. */
	public static void tap(View root, String text) {
		View view = find(root, text);
		if (view == null)
			throw new AssertionError("not on the screen: " + text);
		for (; view != null; view = parentView(view)) {
			// A list item gets an item click with its position and id, as a real tap would give.
			if (view.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) view.getParent();
				int pos = list.getPositionForView(view);
				list.performItemClick(view, pos, list.getItemIdAtPosition(pos));
				return;
			}
			if (view.isClickable()) {
				view.performClick();
				return;
			}
		}
		throw new AssertionError("nothing takes a tap on " + text);
	}

	/**
	 * Null at the top of the tree, where the parent is not a view.
	 */
	static View parentView(View view) {
		ViewParent parent = view.getParent();
		return parent instanceof View ? (View) parent : null;
	}
}

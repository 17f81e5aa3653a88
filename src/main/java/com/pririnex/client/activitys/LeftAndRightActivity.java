/*
 * Builds a screen with a content area and two menu frames from the slidingmenumain layout, where
 * opening a menu is only a visibility switch: show makes the chosen frame VISIBLE and the other
 * GONE. setContentView in onCreate must run before any show method, since they look the frames up
 * by id.
 */
package com.pririnex.client.activitys;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.pririnex.api.R;

/**
 * 左右菜单界面：内容在R.id.content_frame，左菜单在R.id.menu_frame，右菜单在R.id.menu_frame_two。
 * A menu covers the content while it is shown; showContent hides both menus.
 */
public abstract class LeftAndRightActivity extends FragmentActivity implements ILoadingable {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slidingmenumain);
	}

	public void showContent() {
		// 0 matches neither frame id, so both menus become GONE and the content is uncovered.
		show(0);
	}

	public void showMenu() {
		show(R.id.menu_frame);
	}

	public void showSecondaryMenu() {
		show(R.id.menu_frame_two);
	}

	public boolean isMenuShowing() {
		return findViewById(R.id.menu_frame).getVisibility() == View.VISIBLE
				|| findViewById(R.id.menu_frame_two).getVisibility() == View.VISIBLE;
	}

	private void show(int id) {
		findViewById(R.id.menu_frame).setVisibility(id == R.id.menu_frame ? View.VISIBLE : View.GONE);
		findViewById(R.id.menu_frame_two).setVisibility(id == R.id.menu_frame_two ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open menu, then leaves as usual.
		if (isMenuShowing()) {
			showContent();
		} else {
			super.onBackPressed();
		}
	}
}

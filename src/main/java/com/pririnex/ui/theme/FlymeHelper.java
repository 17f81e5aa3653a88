package com.pririnex.ui.theme;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

/**
 * Action bar settings that the Flyme system reads its own way.
 */
public class FlymeHelper {

	/**
	 * The back icon of the action bar, shown as its home-as-up indicator.
	 */
	public static void setBackIcon(ActionBar bar, Drawable icon) {
		// Throws NullPointerException when bar is null, for example when the screen has no action
		// bar.
		bar.setHomeAsUpIndicator(icon);
	}
}

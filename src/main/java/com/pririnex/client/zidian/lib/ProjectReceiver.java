package com.pririnex.client.zidian.lib;

import android.content.Context;

/**
 * The receiver state the screens clear when they are built; the app keeps none.
 */
public class ProjectReceiver {

	/**
	 * Clears the receiver's state for the given screen: there is none to clear.
	 */
	public void clear(Context context) {
	}
}

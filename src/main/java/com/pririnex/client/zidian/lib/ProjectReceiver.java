package com.pririnex.client.zidian.lib;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Keeps what the app has put up for the user to receive: its notifications (a daily reminder, a
 * new version).
 */
public class ProjectReceiver {

	/**
	 * Takes down the app's notifications once the user is looking at what they announced.
	 */
	public void clear(Context context) {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
	}
}

/*
 * Stand-in for the MTA statistics SDK (com.tencent.stat), which is not served on any public
 * repository. It only keeps the app key; nothing is sent anywhere.
 */
package com.tencent.stat;

import android.content.Context;

public class StatConfig {

	static String appKey;

	public static void setAppKey(Context context, String appKey) {
		StatConfig.appKey = appKey;
	}
}

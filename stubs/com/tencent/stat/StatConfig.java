/*
 * Stand-in for the MTA statistics SDK (com.tencent.stat), which is not served on any public
 * repository. It keeps nothing, not even the app key; nothing is sent anywhere.
 */
package com.tencent.stat;

import android.content.Context;

public class StatConfig {

	public static void setAppKey(Context context, String appKey) {
	}
}

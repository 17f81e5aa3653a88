/*
 * Stand-in for the XG push SDK (com.tencent.android.tpush), which is not served on any public
 * repository. Nothing is sent anywhere: the settings are kept in local preferences, and the device
 * token is a locally generated id made by XGPushManager.registerPush.
 */
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

public class XGPushConfig {

	static boolean debug;

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("xg_push_stand_in", Context.MODE_PRIVATE);
	}

	public static void enableDebug(Context context, boolean debug) {
		XGPushConfig.debug = debug;
	}

	/**
	 * The token given by registerPush, or null while the device is not registered.
	 */
	public static String getToken(Context context) {
		return prefs(context).getString("token", null);
	}

	public static long getAccessId(Context context) {
		return prefs(context).getLong("access_id", 0L);
	}

	public static boolean setAccessId(Context context, long accessId) {
		return prefs(context).edit().putLong("access_id", accessId).commit();
	}

	public static boolean setAccessKey(Context context, String accessKey) {
		return prefs(context).edit().putString("access_key", accessKey).commit();
	}
}

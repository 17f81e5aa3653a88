/*
 * Stand-in for the Tencent Weibo Android SDK (com.tencent.weibo.sdk.android), which is not served
 * on any public repository. Keeps the sign-in values in the app's preferences.
 */
package com.tencent.weibo.sdk.android.api.util;

import android.content.Context;

public class Util {

	public static void saveSharePersistent(Context context, String key, String value) {
		context.getSharedPreferences("tencent_weibo_sdk", Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}
}

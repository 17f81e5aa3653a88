/*
 * Stand-in for the Tencent Weibo Android SDK (com.tencent.weibo.sdk.android), which is not served
 * on any public repository. Sign-in is not available here: auth answers the registered listener
 * with onAuthFail, as cancelled.
 */
package com.tencent.weibo.sdk.android.component.sso;

import android.content.Context;

public class AuthHelper {

	static OnAuthListener listener;

	public static void register(Context context, long appId, String appSecret, OnAuthListener listener) {
		AuthHelper.listener = listener;
	}

	public static void unregister(Context context) {
		listener = null;
	}

	public static void auth(Context context, String info) {
		if (listener != null) {
			listener.onAuthFail(-1, "cancelled");
		}
	}
}

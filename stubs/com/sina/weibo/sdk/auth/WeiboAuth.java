/*
 * Stand-in for the old Sina Weibo Android SDK, whose classes are not served on any public
 * repository (the served io.github.sinaweibosdk:core has another API). The app's authorisation
 * settings, not kept: no sign-in service is reached with them.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class WeiboAuth {

	public WeiboAuth(Context context, String appKey, String redirectUrl, String scope) {
	}
}

/*
 * Stand-in for the old Sina Weibo Android SDK, whose classes are not served on any public
 * repository (the served io.github.sinaweibosdk:core has another API). The app's authorisation
 * settings; no sign-in service is reached with them.
 */
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class WeiboAuth {

	final Context context;
	final String appKey;
	final String redirectUrl;
	final String scope;

	public WeiboAuth(Context context, String appKey, String redirectUrl, String scope) {
		this.context = context;
		this.appKey = appKey;
		this.redirectUrl = redirectUrl;
		this.scope = scope;
	}
}

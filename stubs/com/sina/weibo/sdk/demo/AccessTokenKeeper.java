/*
 * Stand-in for the old Sina Weibo Android SDK, whose classes are not served on any public
 * repository (the served io.github.sinaweibosdk:core has another API). Keeps the access token in
 * the app's preferences.
 */
package com.sina.weibo.sdk.demo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

public class AccessTokenKeeper {

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("sina_weibo_access_token", Context.MODE_PRIVATE);
	}

	public static void writeAccessToken(Context context, Oauth2AccessToken token) {
		prefs(context).edit().putString("uid", token.getUid()).putString("access_token", token.getToken())
				.putString("refresh_token", token.getRefreshToken()).putLong("expires_time", token.getExpiresTime())
				.commit();
	}

	public static Oauth2AccessToken readAccessToken(Context context) {
		SharedPreferences prefs = prefs(context);
		long expiresTime = prefs.getLong("expires_time", 0);
		Bundle values = new Bundle();
		values.putString("uid", prefs.getString("uid", null));
		values.putString("access_token", prefs.getString("access_token", null));
		values.putString("refresh_token", prefs.getString("refresh_token", null));
		if (expiresTime != 0) {
			// The token keeps its expiry as seconds from now, rounded up.
			values.putString("expires_in", String.valueOf((expiresTime - System.currentTimeMillis() + 999) / 1000));
		}
		return Oauth2AccessToken.parseAccessToken(values);
	}
}

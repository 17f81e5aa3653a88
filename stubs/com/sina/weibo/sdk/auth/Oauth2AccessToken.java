/*
 * Stand-in for the old Sina Weibo Android SDK, whose classes are not served on any public
 * repository (the served io.github.sinaweibosdk:core has another API). An OAuth 2 access token read
 * from the keys uid, access_token, expires_in (seconds from now) and refresh_token.
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class Oauth2AccessToken {

	String uid;
	String token;
	String refreshToken;
	long expiresTime;

	Oauth2AccessToken(String uid, String token, String refreshToken, String expiresIn) {
		this.uid = uid;
		this.token = token;
		this.refreshToken = refreshToken;
		long seconds = expiresIn == null || expiresIn.length() == 0 ? 0 : Long.parseLong(expiresIn);
		expiresTime = seconds == 0 ? 0 : System.currentTimeMillis() + seconds * 1000;
	}

	public static Oauth2AccessToken parseAccessToken(Bundle values) {
		return new Oauth2AccessToken(values.getString("uid"), values.getString("access_token"),
				values.getString("refresh_token"), values.getString("expires_in"));
	}

	/** Reads a token from its JSON form; any other text is taken as the access token itself. */
	public static Oauth2AccessToken parseAccessToken(String text) {
		try {
			JSONObject json = new JSONObject(text);
			return new Oauth2AccessToken(json.optString("uid", null), json.optString("access_token", null),
					json.optString("refresh_token", null), json.optString("expires_in", null));
		} catch (JSONException | NullPointerException e) {
			return new Oauth2AccessToken(null, text, null, null);
		}
	}

	public boolean isSessionValid() {
		return token != null && token.length() > 0 && expiresTime > System.currentTimeMillis();
	}

	public String getUid() {
		return uid;
	}

	public String getToken() {
		return token;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public long getExpiresTime() {
		return expiresTime;
	}
}

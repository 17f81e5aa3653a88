/*
 * Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect), which is not served on
 * any public repository. No QQ service is reached: sign-in and sharing answer cancelled, and there
 * is never a token.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tencent.connect.auth.QQToken;

public class Tencent {

	final QQToken token = new QQToken();

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	public void login(Activity activity, String scope, IUiListener listener) {
		listener.onCancel();
	}

	public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
		listener.onCancel();
	}

	public QQToken getQQToken() {
		return token;
	}

	public String getAccessToken() {
		return token.getAccessToken();
	}

	/** Seconds the token is valid for; 0, as no sign-in ever gives one. */
	public long getExpiresIn() {
		return 0;
	}
}

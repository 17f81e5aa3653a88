/*
 * Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect), which is not served on
 * any public repository. No QQ service is reached: the user-info request answers with an error.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

	public UserInfo(Context context, QQToken token) {
	}

	public void getUserInfo(IUiListener listener) {
		listener.onError(new UiError("QQ is not available"));
	}
}

/*
 * Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect), which is not served on
 * any public repository. The token of a sign-in; as sign-in always answers cancelled, it holds no
 * access token.
 */
package com.tencent.connect.auth;

public class QQToken {

	public String getAccessToken() {
		return null;
	}
}

/*
 * Stand-in for the Tencent Weibo Android SDK (com.tencent.weibo.sdk.android), which is not served
 * on any public repository. The token a sign-in passes on.
 */
package com.tencent.weibo.sdk.android.component.sso;

public class WeiboToken {
	public String accessToken;
	public long expiresIn;
	public String openID;
	public String omasKey;
	public String refreshToken;
}

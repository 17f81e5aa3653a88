/*
 * Stand-in for the old Sina Weibo Android SDK, whose classes are not served on any public
 * repository (the served io.github.sinaweibosdk:core has another API). The listener of a sign-in.
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

public interface WeiboAuthListener {
	void onComplete(Bundle values);

	void onCancel();

	void onWeiboException(WeiboException e);
}

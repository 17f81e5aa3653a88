/*
 * Stand-in for the old Sina Weibo Android SDK, whose classes are not served on any public
 * repository (the served io.github.sinaweibosdk:core has another API). The base of the API classes:
 * no Weibo service is reached, every call answers with an error.
 */
package com.sina.weibo.sdk.openapi;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

abstract class AbsOpenAPI {

	AbsOpenAPI(Oauth2AccessToken accessToken) {
	}

	void unavailable(RequestListener listener) {
		listener.onWeiboException(new WeiboException("Sina Weibo is not available"));
	}
}

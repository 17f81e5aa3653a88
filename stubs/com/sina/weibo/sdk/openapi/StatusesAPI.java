/*
 * Stand-in for the old Sina Weibo Android SDK, whose classes are not served on any public
 * repository (the served io.github.sinaweibosdk:core has another API). No Weibo service is reached:
 * every call answers with an error.
 */
package com.sina.weibo.sdk.openapi;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.net.RequestListener;

public class StatusesAPI extends AbsOpenAPI {

	public StatusesAPI(Oauth2AccessToken accessToken) {
		super(accessToken);
	}

	public void friendsTimeline(long sinceId, long maxId, int count, int page, boolean baseApp, int feature,
			boolean trimUser, RequestListener listener) {
		unavailable(listener);
	}

	public void userTimeline(long uid, String screenName, long sinceId, long maxId, int count, int page,
			boolean baseApp, int feature, boolean trimUser, RequestListener listener) {
		unavailable(listener);
	}

	public void mentions(long sinceId, long maxId, int count, int page, int authorType, int sourceType,
			int filterType, boolean trimUser, RequestListener listener) {
		unavailable(listener);
	}
}

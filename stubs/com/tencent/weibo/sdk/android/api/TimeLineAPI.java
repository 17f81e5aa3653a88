/*
 * Stand-in for the Tencent Weibo Android SDK (com.tencent.weibo.sdk.android), which is not served
 * on any public repository. No Tencent Weibo service is reached: every call answers through its
 * callback with a failed ModelResult.
 */
package com.tencent.weibo.sdk.android.api;

import android.content.Context;

import com.tencent.weibo.sdk.android.model.AccountModel;
import com.tencent.weibo.sdk.android.network.HttpCallback;

public class TimeLineAPI extends BaseAPI {

	public TimeLineAPI(AccountModel account) {
		super(account);
	}

	public void getHomeTimeLine(Context context, int pageFlag, int pageTime, int reqNum, int type, int contentType,
			String format, HttpCallback callback, Class cls, int resultType) {
		unavailable(callback);
	}

	public void getUserTimeLine(Context context, int pageFlag, int pageTime, int reqNum, int lastId, String name,
			String fopenId, int type, int contentType, String format, HttpCallback callback, Class cls, int resultType) {
		unavailable(callback);
	}

	public void getHTTimeLine(Context context, String format, int reqNum, String tweetId, String time, int pageFlag,
			int flag, String htText, String htId, int type, int contentType, HttpCallback callback, Class cls,
			int resultType) {
		unavailable(callback);
	}
}

/*
 * Stand-in for the Tencent Weibo Android SDK (com.tencent.weibo.sdk.android), which is not served
 * on any public repository. No Tencent Weibo service is reached: every call answers through its
 * callback with a failed ModelResult.
 */
package com.tencent.weibo.sdk.android.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.weibo.sdk.android.model.AccountModel;
import com.tencent.weibo.sdk.android.network.HttpCallback;

public class WeiboAPI extends BaseAPI {

	public WeiboAPI(AccountModel account) {
		super(account);
	}

	public void addWeibo(Context context, String content, String format, double longitude, double latitude,
			int syncFlag, int compatibleFlag, HttpCallback callback, Class cls, int resultType) {
		unavailable(callback);
	}

	public void addPic(Context context, String content, String format, double longitude, double latitude,
			Bitmap picture, int syncFlag, int compatibleFlag, HttpCallback callback, Class cls, int resultType) {
		unavailable(callback);
	}

	public void reList(Context context, String format, int flag, String rootId, int pageFlag, String pageTime,
			int reqNum, String twitterId, HttpCallback callback, Class cls, int resultType) {
		unavailable(callback);
	}
}

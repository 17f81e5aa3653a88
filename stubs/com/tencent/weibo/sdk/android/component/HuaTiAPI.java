/*
 * Stand-in for the Tencent Weibo Android SDK (com.tencent.weibo.sdk.android), which is not served
 * on any public repository. No Tencent Weibo service is reached: every call answers through its
 * callback with a failed ModelResult.
 */
package com.tencent.weibo.sdk.android.component;

import android.content.Context;

import com.tencent.weibo.sdk.android.api.BaseAPI;
import com.tencent.weibo.sdk.android.model.AccountModel;
import com.tencent.weibo.sdk.android.network.HttpCallback;

public class HuaTiAPI extends BaseAPI {

	public HuaTiAPI(AccountModel account) {
		super(account);
	}

	public void getHomeTimeLine(Context context, int pageFlag, int pageTime, int reqNum, int type, int contentType,
			String format, HttpCallback callback, Class cls, int resultType) {
		unavailable(callback);
	}

	public void getMentions_Timeline(Context context, int pageFlag, int pageTime, int reqNum, int type,
			int contentType, String format, HttpCallback callback, Class cls, int resultType) {
		unavailable(callback);
	}

	public void getTrendsHTList(Context context, String format, int type, int reqNum, HttpCallback callback,
			Class cls, int resultType) {
		unavailable(callback);
	}
}

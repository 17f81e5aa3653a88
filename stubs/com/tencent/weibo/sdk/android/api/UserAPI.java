/*
 * Stand-in for the Tencent Weibo Android SDK (com.tencent.weibo.sdk.android), which is not served
 * on any public repository. No Tencent Weibo service is reached: every call answers through its
 * callback with a failed ModelResult.
 */
package com.tencent.weibo.sdk.android.api;

import android.content.Context;

import com.tencent.weibo.sdk.android.model.AccountModel;
import com.tencent.weibo.sdk.android.network.HttpCallback;

public class UserAPI extends BaseAPI {

	public UserAPI(AccountModel account) {
		super(account);
	}

	public void getUserInfo(Context context, String format, HttpCallback callback, Class cls, int resultType) {
		unavailable(callback);
	}

	public void getUserOtherInfo(Context context, String format, String name, String fopenId, HttpCallback callback,
			Class cls, int resultType) {
		unavailable(callback);
	}

	public void getFamousList(Context context, String format, String classId, String subClassId, int startIndex,
			int reqNum, HttpCallback callback, Class cls, int resultType) {
		unavailable(callback);
	}
}

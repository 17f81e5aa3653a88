/*
 * Stand-in for the Tencent Weibo Android SDK (com.tencent.weibo.sdk.android), which is not served
 * on any public repository. The base of the API classes. No Tencent Weibo service is reached: every
 * call answers through its callback with a failed ModelResult.
 */
package com.tencent.weibo.sdk.android.api;

import com.tencent.weibo.sdk.android.model.AccountModel;
import com.tencent.weibo.sdk.android.model.ModelResult;
import com.tencent.weibo.sdk.android.network.HttpCallback;

public abstract class BaseAPI {

	protected BaseAPI(AccountModel account) {
	}

	protected void unavailable(HttpCallback callback) {
		callback.onResult(new ModelResult(false, null));
	}
}

/*
 * Stand-in for the Tencent Weibo Android SDK (com.tencent.weibo.sdk.android), which is not served
 * on any public repository. No Tencent Weibo service is reached: every call answers through its
 * callback with a failed ModelResult.
 */
package com.tencent.weibo.sdk.android.api;

import android.content.Context;

import com.tencent.weibo.sdk.android.model.AccountModel;
import com.tencent.weibo.sdk.android.network.HttpCallback;

public class FriendAPI extends BaseAPI {

	public FriendAPI(AccountModel account) {
		super(account);
	}

	public void addFriend(Context context, String format, String names, String fopenIds, HttpCallback callback,
			Class cls, int resultType) {
		unavailable(callback);
	}

	public void friendIDolList(Context context, String format, int reqNum, int startIndex, int mode, int install,
			HttpCallback callback, Class cls, int resultType) {
		unavailable(callback);
	}

	public void friendFansList(Context context, String format, int reqNum, int startIndex, int mode, int install,
			int sex, HttpCallback callback, Class cls, int resultType) {
		unavailable(callback);
	}

	public void getMutualList(Context context, String format, String name, String fopenId, int reqNum,
			int startIndex, int install, HttpCallback callback, Class cls, int resultType) {
		unavailable(callback);
	}

	public void getIntimateFriends(Context context, String format, int reqNum, HttpCallback callback, Class cls,
			int resultType) {
		unavailable(callback);
	}

	public void getSpeciallist(Context context, String format, int reqNum, int startIndex, int install,
			HttpCallback callback, Class cls, int resultType) {
		unavailable(callback);
	}
}

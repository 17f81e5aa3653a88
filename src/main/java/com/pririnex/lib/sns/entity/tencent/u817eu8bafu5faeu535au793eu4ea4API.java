/*
 * Performs the account's social operations through the weibo SDK: posting text, posting an image
 * given as a Bitmap or a file, and fetching a page of followers. The SDK clients are built lazily
 * from the bound account's access token and then cached, so a later token change reaches them only
 * if a setter replaces them. Posts store their callback in a shared field and use this object's
 * onResult, which hands the raw JSONObject or null to that stored callback. The follower list uses
 * its own per-call HttpCallback instead.
 */
package com.pririnex.lib.sns.entity.tencent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import com.pririnex.client.service.Callback;
import com.pririnex.lib.sns.entity.WeiboUser;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.pririnex.lib.sns.service.u793eu4ea4API;
import com.tencent.weibo.sdk.android.api.FriendAPI;
import com.tencent.weibo.sdk.android.api.UserAPI;
import com.tencent.weibo.sdk.android.api.WeiboAPI;
import com.tencent.weibo.sdk.android.model.AccountModel;
import com.tencent.weibo.sdk.android.model.ModelResult;
import com.tencent.weibo.sdk.android.network.HttpCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class u817eu8bafu5faeu535au793eu4ea4API extends u793eu4ea4API implements HttpCallback {
	WeiboAPI weiboAPI;
	FriendAPI friendAPI;
	UserAPI userAPI;
	int page=0;

	public u817eu8bafu5faeu535au793eu4ea4API() {
		super();
	}

	public u817eu8bafu5faeu535au793eu4ea4API(SocialAccount account) {
		super(account);
	}

	/**
	 * Each 发送消息 sets this before its request, and onResult reads it when the SDK answers.
	 */
	Callback callback;

	@Override
	public void 刷新访问权限(Callback<String> cb) {

	}

	@Override
	public u793eu4ea4API 发送消息(Context context, String title,
			String messageBody, Callback cb) {
		this.callback = cb;
		// This is a text-only post with response format "json", and its reply arrives in onResult.
		getWeiboAPI()
				.addWeibo(context, messageBody, "json", 0, 0, 0, 0, this, null, 4);
		return this;
	}

	@Override
	public u793eu4ea4API 发送消息(Context context, String title,
			String messageBody, Bitmap bitmap, Callback<JSONObject> cb) {
		callback = cb;
		getWeiboAPI().addPic(context, messageBody, "json", 0, 0, bitmap, 0, 0,
				this, null, 4);
		return this;
	}
	@Override
	public u793eu4ea4API 发送消息(Context context, String title,
			String messageBody, File image, Callback<JSONObject> cb) {
		callback = cb;
		// The file is decoded fully into a Bitmap, then posted the same way as the Bitmap
		// overload.
		Bitmap bitmap=BitmapFactory.decodeFile(image.getAbsolutePath());
		getWeiboAPI().addPic(context, messageBody, "json", 0, 0, bitmap, 0, 0,this, null, 4);
		return this;
	}
	@Override
	public u793eu4ea4API 好友列表(final Context context, final int page, final Callback<List<WeiboUser>> callback) {
		// The listener is created per call, so the list request never reads or writes the shared
		// callback field.
		HttpCallback cc=new HttpCallback() {
			@Override
			public void onResult(Object object) {
				ModelResult result = (ModelResult) object;
				if (result != null && result.isSuccess()) {
					JSONObject jo = (JSONObject) result.getObj();
					try {
						// Users are read from data.info, and each array element becomes one
						// WeiboUser through from, kept in order.
						JSONArray chs = jo.getJSONObject("data").getJSONArray("info");
						List<WeiboUser> list=new ArrayList<WeiboUser>();
						for (int i = 0; i < chs.length(); i++) {
							WeiboUser item=new WeiboUser();
							item.from(chs.getJSONObject(i));
							list.add(item);
						}
						callback.back(list);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					Log.i("json", jo.toString());
				} else {
					Toast.makeText(context, "调用失败", Toast.LENGTH_SHORT).show();
				}
			}
		};
		
		// Requests 30 entries for the page number given as the parameter.
		getFriendAPI().friendFansList(context, "json", 30, page, 0,0, 0,cc, null, 4);
		return this;
	}

	@Override
	public void onResult(Object object) {
		// Handles replies for all three 发送消息 overloads: a successful result passes its JSONObject,
		// and anything else passes null.
		ModelResult result = (ModelResult) object;
		if (result != null && result.isSuccess()) {
			JSONObject jo = (JSONObject) result.getObj();
			callback.back(jo);
		} else {
			callback.back(null);
		}

	}

	/**
	 * The client is built from the account's token at the first call and cached, so get帐户 must
	 * return an account by then.
	 */
	public WeiboAPI getWeiboAPI() {
		if (weiboAPI == null) {
			weiboAPI = new WeiboAPI(new AccountModel(
					this.get帐户().getAccessToken()));
		}
		return weiboAPI;
	}

	/**
	 * Replacing the cached client is the only way to make posts use a different AccountModel once
	 * one is built.
	 */
	public void setWeiboAPI(WeiboAPI weiboAPI) {
		this.weiboAPI = weiboAPI;
	}

	public FriendAPI getFriendAPI() {
		if (friendAPI == null) {
			friendAPI = new FriendAPI(new AccountModel(this.get帐户()
					.getAccessToken()));
		}
		return friendAPI;
	}

	/**
	 * This works like getWeiboAPI, and setUserAPI replaces the cached instance.
	 */
	public UserAPI getUserAPI() {
		if (userAPI == null) {
			userAPI = new UserAPI(new AccountModel(get帐户()
					.getAccessToken()));
		}
		return userAPI;
	}

	public void setUserAPI(UserAPI userAPI) {
		this.userAPI = userAPI;
	}

}

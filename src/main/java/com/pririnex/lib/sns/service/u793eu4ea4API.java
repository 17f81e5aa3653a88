/*
 * Abstract base for social network clients. Subclasses implement the message-sending overloads
 * (plain, with a Bitmap, or with a File), a friend list fetch and an access refresh, all reporting
 * through Callback. Each instance can carry a SocialAccount.
 */
package com.pririnex.lib.sns.service;

import android.content.Context;
import android.graphics.Bitmap;

import com.pririnex.client.service.Callback;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.pririnex.lib.sns.entity.WeiboUser;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public abstract class u793eu4ea4API {

	/**
	 * Leaves the account null until set帐户 is called.
	 */
	public u793eu4ea4API() {
		
	}
	
	public abstract u793eu4ea4API 发送消息(Context context, String content,
			String link, Callback<JSONObject> cb);

	public abstract u793eu4ea4API 好友列表(Context context, int count,
			Callback<List<WeiboUser>> cb);

	public abstract u793eu4ea4API 发送消息(Context context, String content,
			String link, Bitmap bitmap, Callback<JSONObject> cb);

	public abstract u793eu4ea4API 发送消息(Context context, String content,
			String link, File file, Callback<JSONObject> cb);

	public abstract void 刷新访问权限(Callback<String> cb);

	///////////////////////////////一般属性/////////////////////////////////
	
	SocialAccount 帐户;
	public u793eu4ea4API(SocialAccount _帐户){
		this.帐户 = _帐户;
	}

	public SocialAccount get帐户() {
		return 帐户;
	}

	public void set帐户(SocialAccount 帐户) {
		this.帐户 = 帐户;
	}

}

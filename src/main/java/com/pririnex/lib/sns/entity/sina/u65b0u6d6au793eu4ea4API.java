/*
 * Social API for Weibo accounts, bound to the account passed to its constructor. getStatusesAPI
 * and getFriendAPI build SDK clients by parsing the account's stored access-token string. Both
 * client fields are static, so every instance shares them. getStatusesAPI builds its client once
 * and reuses it. getFriendAPI rebuilds its client whenever the account's token differs from the
 * token it was last built with.
 */
package com.pririnex.lib.sns.entity.sina;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.pririnex.client.service.Callback;
import com.pririnex.lib.sns.entity.WeiboUser;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.pririnex.lib.sns.service.u793eu4ea4API;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.openapi.StatusesAPI;
import com.sina.weibo.sdk.openapi.legacy.FriendshipsAPI;

import java.io.File;
import java.util.List;

import org.json.JSONObject;

public class u65b0u6d6au793eu4ea4API extends u793eu4ea4API {
	static StatusesAPI statusesAPI;
	public StatusesAPI getStatusesAPI(){
		if(statusesAPI==null){
			// Built only on the first call, from the token of the account asking at that moment.
			// Later calls return the same instance.
			statusesAPI=new StatusesAPI(Oauth2AccessToken.parseAccessToken(get帐户().getAccessToken()));
		}
		return statusesAPI;
	}
	static FriendshipsAPI friendAPI;
	/**
	 * The token string that friendAPI was built from. TextUtils.equals treats two nulls as equal.
	 */
	static String friendAPIToken;
	public FriendshipsAPI getFriendAPI(){
		String token=get帐户().getAccessToken();
		// Example: the first call with token "a" builds a client for "a". A call with "b" sees a
		// mismatch and rebuilds. A further call with "b" reuses that client.
		if(friendAPI==null||!TextUtils.equals(friendAPIToken,token)){
			friendAPI=new FriendshipsAPI(Oauth2AccessToken.parseAccessToken(token));
			friendAPIToken=token;
		}
		return friendAPI;
	}
	
	public u65b0u6d6au793eu4ea4API(){}
	public u65b0u6d6au793eu4ea4API(SocialAccount _帐户){
		super(_帐户);
	}

	@Override
	public u793eu4ea4API 发送消息(Context context,String title,String message,Callback<JSONObject> cb) {
		return this;
	}
	@Override
	public u793eu4ea4API 发送消息(Context context,String title, String message, File image,
			Callback<JSONObject> cb) {
		return null;
	}
	
	@Override
	public void 刷新访问权限(final Callback<String> cb) {
	}
	@Override
	public u793eu4ea4API 好友列表(Context context,int c, Callback<List<WeiboUser>> callback) {
		
		return this;
	}
	@Override
	public u793eu4ea4API 发送消息(Context context, String title, String message,
			Bitmap bitmap, Callback<JSONObject> cb) {
		return null;
	}
}

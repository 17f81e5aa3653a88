/*
 * Static wrapper over the Sina Weibo SDK. initService reads the stored OAuth token for context,
 * creates the users and statuses clients once, and caches the token's uid. The query methods then
 * pass a page size of 30 and a 1-based page to those clients. context must be set and initService
 * called before any of them.
 */
package com.pririnex.lib.sns.service;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.demo.AccessTokenKeeper;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.StatusesAPI;
import com.sina.weibo.sdk.openapi.UsersAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SinaWeiboService {

	public static Context context;
	
	static long uid;
	
	static UsersAPI usersAPI;
	
	static StatusesAPI statusesAPI;
	
	public static void initService(){
		Oauth2AccessToken mAccessToken = AccessTokenKeeper.readAccessToken(context);
		// Clients are built only once, so a token read on a later call does not replace the one
		// they hold, while uid is re-read on every call.
		if(usersAPI==null){
			usersAPI = new UsersAPI(mAccessToken);
		}
		if(statusesAPI==null){
			statusesAPI = new StatusesAPI(mAccessToken);
		}
		// parseLong throws NumberFormatException when the stored uid is null or not numeric,
		// before any request is sent.
		uid = Long.parseLong(mAccessToken.getUid());
		usersAPI.show(uid, new RequestListener(){

			@Override
			public void onComplete(String arg0) {
				Log.i("weibo",arg0);
			}

			@Override
			public void onWeiboException(WeiboException arg0) {
				
			}
			
		});
	}
	
	public static void 获取用户信息(RequestListener callback){
		usersAPI.show(uid, callback);
	}
	
	public static void 获取本人时间线(long sinceId,int page,RequestListener callback){
		Log.i("获取本人时间线",""+sinceId);
		// Callers pass a 0-based page: page 0 requests page 1 with 30 items.
		statusesAPI.friendsTimeline(sinceId, 0, 30, page+1, false, 0, false, callback);
	}
	
	public static void 获取某人时间线(String name,long sinceId,int page,RequestListener callback){
		Log.i("获取某人时间线",sinceId+" "+name);
		statusesAPI.userTimeline(0, name, sinceId, 0, 30, page+1, false, 0, false, callback);
	}
	
	public static void 获取提到本人时间线(int page,RequestListener callback){
		Log.i("获取某人获取提到本人时间线间线",page+" ");
		statusesAPI.mentions(0, 0, 30, page+1,0, 0, 0, false, callback);
	}
	
	public class WBCallback implements RequestListener {
		@Override
		public void onComplete(String str) {
			try {
				JSONObject json = new JSONObject(str);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onWeiboException(WeiboException arg0) {
			Toast.makeText(context, "新浪微博调用错误", Toast.LENGTH_SHORT).show();
		}
	}
}

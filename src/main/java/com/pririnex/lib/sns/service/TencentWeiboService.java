/*
 * Static wrapper over the Tencent Weibo SDK. 初始化 reads the saved access token from the "system"
 * preferences and hands it to its callback. initService builds every API client from that token,
 * and each query method forwards context, the json format and paging values to one client. The
 * static context must be set first, and initService must run before any query, because the clients
 * start null. Results arrive through the nested Callback, which extends HttpCallback so it can be
 * passed straight to the SDK.
 */
package com.pririnex.lib.sns.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.weibo.sdk.android.api.FriendAPI;
import com.tencent.weibo.sdk.android.api.TimeLineAPI;
import com.tencent.weibo.sdk.android.api.UserAPI;
import com.tencent.weibo.sdk.android.api.WeiboAPI;
import com.tencent.weibo.sdk.android.component.HuaTiAPI;
import com.tencent.weibo.sdk.android.model.AccountModel;
import com.tencent.weibo.sdk.android.model.ModelResult;
import com.tencent.weibo.sdk.android.network.HttpCallback;

import java.net.URLEncoder;

import org.json.JSONObject;

public class TencentWeiboService {

	public static Context context;
	/**
	 * Gives 20 items for timelines and 30 (pageSize+10) for the friend lists.
	 */
	static int pageSize = 20;
	static private  String requestFormat = "json";
	
	public static final int 腾讯微博 = 0;
	public static final int 新浪微博 = 1;
	static AccountModel account;

	/**
	 * These instance fields read the static context when an instance is constructed, so
	 * constructing one before context is set throws NullPointerException.
	 */
	SharedPreferences sp = TencentWeiboService.context.getSharedPreferences("system", Context.MODE_PRIVATE);
	String accessToken = sp.getString("at", null);

	static TimeLineAPI timeLineAPI;
	static UserAPI userAPI;
	static WeiboAPI weiboAPI;
	static FriendAPI friendAPI;
	static HuaTiAPI huatiAPI;
	
	public static void 初始化(Callback<String> cb){
		String accessToken = context.getSharedPreferences("system", Context.MODE_PRIVATE).getString("at", null);
		// With no saved token the callback is never called, so callers get no signal for the
		// logged-out case.
		if(accessToken!=null){
			cb.back(accessToken);
		}
	}
	
	/**
	 * Each call replaces all clients, so calling again with a new token switches every later
	 * request to it.
	 */
	public static void initService(String accessToken){
		account = new AccountModel(accessToken);
		timeLineAPI = new TimeLineAPI(account);
		userAPI = new UserAPI(account);
		weiboAPI = new WeiboAPI(account);
		friendAPI = new FriendAPI(account);
		huatiAPI = new HuaTiAPI(account);
	}
	
	public static void 获取本人时间线(int time,Callback callback){
		// The flag argument is 1 when time is positive and 0 otherwise; for example, time 0 sends
		// flag 0 and time 500 sends flag 1.
		timeLineAPI.getHomeTimeLine(context, time>0?1:0, time, pageSize, 0, 0, requestFormat, callback, null, 4);
	}
	public static void 获取本人时间线更新(int time,Callback callback){
		huatiAPI.getHomeTimeLine(context, time>0?1:0, time, 5, 0, 0, requestFormat, callback, null, 4);
	}
	
	public static void 获取某人时间线(int time,String name ,final Callback callback){
		// Wraps the callback: a successful ModelResult's JSONObject goes to back, and a null or
		// failed result shows a short toast instead.
		timeLineAPI.getUserTimeLine(context, time>0?1:0, time, pageSize, 0, name, null, 0, 0, requestFormat, new HttpCallback() {
			@Override
			public void onResult(Object object) {
				ModelResult result = (ModelResult) object;
				if (result != null && result.isSuccess()) {
					JSONObject jo = (JSONObject) result.getObj();
					callback.back(jo);
				} else {
					Toast.makeText(TencentWeiboService.context, "调用失败", Toast.LENGTH_SHORT).show();
				}
			}
		}, null, 4);
	}
	
	public static void 获取话题时间线(String ht,int time,Callback callback){
		// The topic is URL-encoded with the platform default charset before it is sent.
		timeLineAPI.getHTTimeLine(context, requestFormat, 30, "0",
				time + "", 1, 0, URLEncoder.encode(ht), null, 1, 0x80, callback,null, 4);
	}
	
	public static void 获取微博评论(int time ,String id,Callback callback){
		weiboAPI.reList(context, requestFormat, 2, id, 0, time+"", pageSize, "0", callback, null, 4);
	}
	
	public static void 获取本人信息(Callback callback){
		userAPI.getUserInfo(context, requestFormat, callback, null, 4);
	}
	
	public static void 获取某人信息(String name,Callback callback){
		userAPI.getUserOtherInfo(context, requestFormat, name, null, callback, null , 4);
	}
	
	
	public static void 发表微博(String text,Bitmap image,Callback cb){
		
	}

	/**
	 * Lets subclasses write only back: a successful result passes its JSONObject, and a null or
	 * failed one shows a toast. As an inner class, it needs an enclosing TencentWeiboService
	 * instance.
	 */
	public abstract class DefaultCallback implements Callback {
		@Override
		public void onResult(Object object) {
			ModelResult result = (ModelResult) object;
			if (result != null && result.isSuccess()) {
				JSONObject jo = (JSONObject) result.getObj();
				back(jo);
			} else {
				Toast.makeText(TencentWeiboService.context, "调用失败", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	public interface Callback<T> extends HttpCallback{
		public void back(T result);
	}

	public static void 取消收听某人(String names,Callback callback) {
		
	}

	public static void 收听某人(String names,Callback callback) {
		friendAPI.addFriend(context, requestFormat, names, null, callback, null ,4);
	}

	public static void 获取关注人列表(int time,Callback callback) {
		// Friend list requests ask for pageSize+10 items, which is 30.
		friendAPI.friendIDolList(context, requestFormat, pageSize+10, time, 1, 0, callback, null, 4);
	}

	public static void 获取好友列表(int time,Callback callback) {
		friendAPI.friendFansList(context, requestFormat, pageSize+10, time, 1, 0, 0, callback, null, 4);
	}

	public static void 获取互听列表(String name,int start,Callback callback) {
		friendAPI.getMutualList(context, requestFormat, name, null, pageSize+10, start, 0, callback, null, 4);
	}

	public static void 获取最近联系人列表(int time,Callback callback) {
		friendAPI.getIntimateFriends(context, requestFormat, 20, callback, null, 4);
	}

	public static void 获取特别收听的列表(int start,Callback callback) {
		friendAPI.getSpeciallist(context, requestFormat, pageSize+10, start, 0, callback, null, 4);
	}

	public static void 获取话题热榜列表(int time,Callback callback) {
		huatiAPI.getTrendsHTList(context, requestFormat, 0, 20, callback, null, 4);
	}

	public static void 获取提到某人微博列表(int time,Callback callback) {
		huatiAPI.getMentions_Timeline(context, time>0?1:0, time, pageSize, 0, 0, requestFormat, callback, null, 4);
	}

	public static void 推荐名人列表(String classId, String subClassId,int startIndex,Callback callback) {
		userAPI.getFamousList(context, requestFormat, classId, subClassId, 
				startIndex, pageSize, callback, null, 
				4);
	}
}

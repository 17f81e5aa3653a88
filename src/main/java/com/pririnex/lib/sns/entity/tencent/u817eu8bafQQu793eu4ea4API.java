/*
 * Social API for QQ accounts. The text and file overloads of 发送消息 each create a Tencent instance
 * and call shareToQzone with a parameter Bundle, then return this at once. Their listeners show a
 * toast and pass a small JSON result on success, or null on an error or cancel. 好友列表 calls back
 * with null straight away. getFriendAPI builds a FriendAPI from the account's QQToken on first
 * use.
 */
package com.pririnex.lib.sns.entity.tencent;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Toast;

import com.pririnex.client.service.Callback;
import com.pririnex.lib.sns.R;
import com.pririnex.lib.sns.entity.WeiboUser;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.pririnex.lib.sns.service.u793eu4ea4API;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tencent.weibo.sdk.android.api.FriendAPI;
import com.tencent.weibo.sdk.android.model.AccountModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class u817eu8bafQQu793eu4ea4API extends u793eu4ea4API {
	/**
	 * Built on the first getFriendAPI call and then cached for this instance.
	 */
	FriendAPI friendAPI;

	public u817eu8bafQQu793eu4ea4API() {
		super();
	}

	public u817eu8bafQQu793eu4ea4API(SocialAccount _帐户) {
		super(_帐户);
	}

	/**
	 * Replaced by each 发送消息 call. The share listeners use the context, not this field.
	 */
	Tencent tencent;

	@Override
	public u793eu4ea4API 发送消息(final Context context,
			 String title,  String message,
			final Callback cb) {
		    // The context is cast to Activity below, so it must be one.
		    tencent = Tencent.createInstance(context.getString(R.string.tencent_qq_app_id), context);
		    final Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", "title");// 标题
            params.putString("summary","text");// 摘要
            params.putString("targetUrl","http://www.mysite.example");// 跳转URL
            ArrayList<String> imageUrls = new ArrayList<String>();
            for (int i = 0; i < 3; i++) {
                imageUrls.add("http://www.baidu.com/img/bdlogo.gif");
            }
            params.putStringArrayList("imageUrl", imageUrls);
            
            // Returns before the share finishes. The result reaches cb later through this
            // listener.
            tencent.shareToQzone((Activity)context,
                    params,new IUiListener() {
				
				@Override
				public void onError(UiError arg0) {
					Toast.makeText(context, arg0.errorMessage, Toast.LENGTH_LONG).show();
					cb.back(null);
				}
				
				@Override
				public void onComplete(Object arg0) {
					 Toast.makeText(context,"ok", Toast.LENGTH_LONG).show();
					 try {
						// Android's org.json parses the lenient literal, with its unquoted key and
						// single quotes, as {"result":"ok"}. If parsing failed, the catch branch
						// would only print, and cb would not be called.
						cb.back(new JSONObject("{result:'ok'}"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				
				@Override
				public void onCancel() {
					Toast.makeText(context, " onCancel", Toast.LENGTH_LONG).show();
					cb.back(null);
				}
			});
		return this;
	}

	@Override
	public u793eu4ea4API 发送消息(Context context,final String title, String message,
			File image, Callback<JSONObject> cb) {
		 // Shares the given title, message and image file; the link is the same fixed value
		 // as in the text overload.
		 tencent = Tencent.createInstance(context.getString(R.string.tencent_qq_app_id), context);
		    final Bundle params = new Bundle();
           params.putInt("req_type", 1);
           params.putString("title", title);// 标题
           params.putString("summary", message);// 摘要
           params.putString("targetUrl","http://www.mysite.example");// 跳转URL
           ArrayList<String> imageUrls = new ArrayList<String>();
           // The only entry is the image's absolute path. A null image throws NullPointerException
           // here, before any share starts.
           imageUrls.add(image.getAbsolutePath());
           params.putStringArrayList("imageUrl", imageUrls);
           
           // As in the text overload, this call returns at once and cb is reached through the
           // listener.
           tencent.shareToQzone((Activity)context,
                   params,new IUiListener() {
				
				@Override
				public void onError(UiError arg0) {
					Toast.makeText(context, arg0.errorMessage, Toast.LENGTH_LONG).show();
					cb.back(null);
				}
				
				@Override
				public void onComplete(Object arg0) {
					 Toast.makeText(context,"ok", Toast.LENGTH_LONG).show();
					 try {
						cb.back(new JSONObject("{result:'ok'}"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				
				@Override
				public void onCancel() {
					Toast.makeText(context, " onCancel", Toast.LENGTH_LONG).show();
					cb.back(null);
				}
			});
		return this;
	}

	@Override
	public void 刷新访问权限(Callback<String> cb) {
	}

	@Override
	public u793eu4ea4API 好友列表(Context context, int c,
			Callback<List<WeiboUser>> callback) {
		// Calls back synchronously with null before returning, so callers receive no list.
		callback.back(null);
		return this;
	}

	public FriendAPI getFriendAPI() {
    	if(friendAPI==null){
    		// The account must be a u817eu8bafQQu767bu5f55u7528u6237 with its QQToken set;
    		// otherwise this line throws ClassCastException or NullPointerException. The client is
    		// built once, so a later token change does not rebuild it.
    		u817eu8bafQQu767bu5f55u7528u6237 user=(u817eu8bafQQu767bu5f55u7528u6237)get帐户();
    		friendAPI=new FriendAPI(new AccountModel(user.qqToken().getAccessToken()));
    	}
		return friendAPI;
	}

	@Override
	public u793eu4ea4API 发送消息(Context context, String title, String message,
			Bitmap bitmap, Callback<JSONObject> cb) {
		return null;
	}
}

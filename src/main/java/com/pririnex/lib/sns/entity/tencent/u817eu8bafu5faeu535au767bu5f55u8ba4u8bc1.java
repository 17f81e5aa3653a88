/*
 * Runs a single-sign-on login with the weibo SDK and turns the outcome into a
 * u817eu8bafu5faeu535au767bu5f55u7528u6237, which it passes to the caller's Callback. 认证 registers
 * an auth listener and starts auth. On success the token is saved to shared preferences, a user is
 * filled in from the token, and a profile request is sent with this object as its HttpCallback.
 * onResult then adds name, nick and avatar and ends the flow. The user and callback fields carry
 * state from the first step to the second. When the client app is missing or too old, the listener
 * opens the Authorize activity and does not invoke the callback itself.
 */
package com.pririnex.lib.sns.entity.tencent;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.pririnex.client.core.Utils;
import com.pririnex.client.service.Callback;
import com.pririnex.lib.sns.R;
import com.pririnex.lib.sns.entity.LoginAuth;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.tencent.weibo.sdk.android.api.UserAPI;
import com.tencent.weibo.sdk.android.api.util.Util;
import com.tencent.weibo.sdk.android.component.Authorize;
import com.tencent.weibo.sdk.android.component.sso.AuthHelper;
import com.tencent.weibo.sdk.android.component.sso.OnAuthListener;
import com.tencent.weibo.sdk.android.component.sso.WeiboToken;
import com.tencent.weibo.sdk.android.model.AccountModel;
import com.tencent.weibo.sdk.android.model.ModelResult;
import com.tencent.weibo.sdk.android.network.HttpCallback;

import org.json.JSONObject;

public class u817eu8bafu5faeu535au767bu5f55u8ba4u8bc1 extends LoginAuth implements HttpCallback {

	u817eu8bafu5faeu535au767bu5f55u7528u6237 user;
	Callback callback;
	public u817eu8bafu5faeu535au767bu5f55u8ba4u8bc1() {
		super();
	}

	public u817eu8bafu5faeu535au767bu5f55u8ba4u8bc1(int logo, String title) {
		super(logo, title);
	}

	@Override
	public void 认证(final Context context,
			final Callback<SocialAccount> callback) {
		// This is stored before auth starts because onResult runs later on the SDK's reply and
		// reads this field, not the parameter.
		this.callback = callback;
		setContext(context);
		// The app id string resource must parse as a long, or new Long throws
		// NumberFormatException before any listener is registered.
		AuthHelper.register(context, new Long(context.getString(R.string.tencent_app_id)), context.getString(R.string.tencent_app_secket),
				new OnAuthListener() {

					// 如果未安装腾讯微博客户端，会回调此方法，在此方法中做相应的处理
					@Override
					public void onWeiBoNotInstalled() {
						AuthHelper.unregister(context);
						// The listener is unregistered before the flow switches to the Authorize
						// activity.
						Intent i = new Intent(context, Authorize.class);
						context.startActivity(i);
					}

					// 如果微博客户端版本太低，会回调此方法，在此方法中做相应的处理
					@Override
					public void onWeiboVersionMisMatch() {
						AuthHelper.unregister(context);
						Intent i = new Intent(context, Authorize.class);
						context.startActivity(i);
					}

					// 授权失败，返回错误码和错误消息
					@Override
					public void onAuthFail(int result, String err) {
						AuthHelper.unregister(context);
						// An auth failure reports null to the caller; result and err are not
						// passed on.
						callback.back(null);
					}

					// 授权成功
					@Override
					public void onAuthPassed(String name, WeiboToken token) {
						Util.saveSharePersistent(context, "ACCESS_TOKEN",
								token.accessToken);
						Util.saveSharePersistent(context, "EXPIRES_IN",
								String.valueOf(token.expiresIn));
						Util.saveSharePersistent(context, "OPEN_ID",
								token.openID);
						Util.saveSharePersistent(context, "OPEN_KEY",
								token.omasKey);
						// An empty refresh token is stored here, while token.refreshToken is still
						// copied into the user below.
						Util.saveSharePersistent(context, "REFRESH_TOKEN", "");
						Util.saveSharePersistent(context, "NAME", name);
						Util.saveSharePersistent(context, "NICK", name);
						Util.saveSharePersistent(context, "CLIENT_ID",
								context.getString(R.string.tencent_app_id));
						// The authorize time is stored in whole seconds, e.g. 12345 ms becomes 12.
						Util.saveSharePersistent(
								context,
								"AUTHORIZETIME",
								String.valueOf(System.currentTimeMillis() / 1000l));
						AuthHelper.unregister(context);
						// The token is also written under key "at" in the private "system"
						// preferences, and commit writes it synchronously.
						SharedPreferences sp = context.getSharedPreferences("system", Context.MODE_PRIVATE);
						sp.edit().putString("at", token.accessToken).commit();
						
						user = new u817eu8bafu5faeu535au767bu5f55u7528u6237();
						user.set名字(name);
						user.set昵称(name);
						user.setTimestamp(Utils.time());
						user.set过期时间(token.expiresIn);
						user.setAccessToken(token.accessToken);
						user.setOpenId(token.openID);
						// The open id serves as both open id and account id.
						user.setId(token.openID);
						user.set刷新会话(token.refreshToken);
						userAPI=new UserAPI(new AccountModel(token.accessToken));
						// The reply goes to this object's onResult, so the user built above is
						// incomplete until then.
						userAPI.getUserInfo(getContext(), requestFormat, u817eu8bafu5faeu535au767bu5f55u8ba4u8bc1.this, null, 4 );
					}
				});
		AuthHelper.auth(context, "");
	}

	
	/**
	 * This format is passed to getUserInfo, and onResult casts the result object to JSONObject to
	 * match it.
	 */
	private static String requestFormat = "json";
	UserAPI userAPI;
	@Override
	public void onResult(Object object) {
		ModelResult result=(ModelResult)object;
		// A null or unsuccessful result shows a short toast and reports null.
		if(result!=null && result.isSuccess()){
			JSONObject jo=(JSONObject)result.getObj();
			Log.i("back", jo.toString());
			try {
				// The profile fields sit under the response's "data" object.
				jo=jo.getJSONObject("data");
                user.set名字(jo.getString("name"));
                user.set昵称(jo.getString("nick"));
                // "/100" is appended to the avatar value, e.g. head "x" becomes "x/100".
                user.set头像(jo.getString("head")+"/100");
                // Reached only if all three fields parse; a missing field is printed and the
                // callback gets null instead.
                callback.back(user);
			} catch (Exception e) {
				e.printStackTrace();
				callback.back(null);
			}
		}else{
			Toast.makeText(getContext(), "调用失败", Toast.LENGTH_SHORT).show();
			callback.back(null);
		}
	}

}

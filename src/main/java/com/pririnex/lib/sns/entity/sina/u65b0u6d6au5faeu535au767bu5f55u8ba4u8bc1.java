/*
 * Signs a user in through Weibo single sign-on and passes the result to a caller-supplied callback
 * as a new account object. 认证 stores the callback and context, builds the WeiboAuth and
 * SsoHandler, and starts authorization. The hosting Activity forwards its onActivityResult here so
 * the handler can deliver the outcome to AuthListener. On a valid session, AuthListener logs the
 * user profile, saves the token and calls back with a filled account; a cancel, an error or an
 * invalid session calls back with null. The token, handler and callback fields are shared between
 * these steps, so 认证 must run before any result arrives.
 */
package com.pririnex.lib.sns.entity.sina;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.pririnex.client.service.Callback;
import com.pririnex.lib.sns.R;
import com.pririnex.lib.sns.entity.LoginAuth;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuth;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.demo.AccessTokenKeeper;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.sina.weibo.sdk.openapi.UsersAPI;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class u65b0u6d6au5faeu535au767bu5f55u8ba4u8bc1 extends LoginAuth {
	/** 封装了 "access_token"，"expires_in"，"refresh_token"，并提供了他们的管理功能  */
	private Oauth2AccessToken mAccessToken;
	/**
	 * Created in 认证 and kept so that onActivityResult can pass results back to it. While it is
	 * null, forwarded results are ignored.
	 */
	private SsoHandler mSsoHandler;
	private WeiboAuth mWeiboAuth;
	
	public u65b0u6d6au5faeu535au767bu5f55u8ba4u8bc1() {
		super();
	}

	public u65b0u6d6au5faeu535au767bu5f55u8ba4u8bc1(int icon, String title) {
		super(icon, title);
	}
	
	/**
	 * Set by each 认证 call and read by AuthListener when sign-in finishes, so it must be non-null
	 * before any result is delivered.
	 */
	Callback<SocialAccount> callback;
	@Override
	public void 认证(final Context context,
			Callback<SocialAccount> callback) {
		this.callback=callback;
		setContext(context);
		// 创建微博实例
		mWeiboAuth = new WeiboAuth(context, context.getString(R.string.weibo_app_id), "http://www.mysite.example",
				"email,direct_messages_read,direct_messages_write," +
				"friendships_groups_read,friendships_groups_write,statuses_to_me_read," +
				"follow_app_official_microblog," + "invitation_write");
		// SSO 授权
        mSsoHandler = new SsoHandler((Activity) context, mWeiboAuth);
        // Returns at once, and the outcome reaches AuthListener asynchronously.
        mSsoHandler.authorize(new AuthListener());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// SSO 授权回调
       if (mSsoHandler != null) {
            // The SSO flow depends on the hosting Activity calling this from its own
            // onActivityResult so the result can reach AuthListener.
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
           }
	}
	
	
	/**
	 * 根据当前 token 获取用户信息并输出到日志。
	 */
	private void updateTokenView(boolean hasExisted) {
		String date = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
				.format(new java.util.Date(mAccessToken.getExpiresTime()));
		String format = getContext().getString(R.string.weibosdk_demo_token_to_string_format_1);
		String message = String.format(format, mAccessToken.getToken(), date);
		if (hasExisted) {
			message = getContext().getString(R.string.weibosdk_demo_token_has_existed) + "\n" + message;
		}
		// 获取用户信息
		UsersAPI usersAPI = new UsersAPI(mAccessToken);
		// Long.parseLong throws NumberFormatException if the uid is null or not numeric. That
		// exception escapes AuthListener.onComplete before the callback is reached.
		long uid = Long.parseLong(mAccessToken.getUid());
		// The request is asynchronous, and its reply is only logged, so it has no effect on the
		// account passed to the callback.
		usersAPI.show(uid,  new RequestListener() {
			
			@Override
			public void onWeiboException(WeiboException arg0) {
				arg0.printStackTrace();
			}
			
			@Override
			public void onComplete(String arg0) {
				try {
					Log.i("weibo userinfo", new JSONObject(arg0).toString(2));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Receives the SSO result; on cancel, error or an invalid session the caller's callback gets null.
	 */
	class AuthListener implements WeiboAuthListener {
		@Override
		public void onComplete(Bundle values) {
			// 从 Bundle 中解析 Token
			mAccessToken = Oauth2AccessToken.parseAccessToken(values);
			if (mAccessToken.isSessionValid()) {
				
				// Called only after mAccessToken is assigned, because it reads the expiry, token
				// and uid from that field.
				updateTokenView(false);

				// 保存 Token
				AccessTokenKeeper.writeAccessToken(getContext(), mAccessToken);
				Toast.makeText(getContext(),
						R.string.weibosdk_demo_toast_auth_success, Toast.LENGTH_SHORT)
						.show();

				// On success the uid, access token, expiry and refresh token are copied to this account.
				u65b0u6d6au767bu5f55u7528u6237 sina=new u65b0u6d6au767bu5f55u7528u6237();
				sina.setId(mAccessToken.getUid());
				// Records when this account object was created, using the value from Utils.time().
				sina.setTimestamp(com.pririnex.client.core.Utils.time());
				sina.setAccessToken(mAccessToken.getToken());
				sina.set过期时间(mAccessToken.getExpiresTime());
				sina.set刷新会话(mAccessToken.getRefreshToken());
				// The open id repeats the uid, so it matches the value given to setId.
				sina.setOpenId(mAccessToken.getUid());
				callback.back(sina);
				
			} else {
				// If the Bundle carries a non-empty "code", it is appended to the failure message.
				// A missing or empty code leaves the base message unchanged.
				String code = values.getString("code");
				String message = getContext().getString(R.string.weibosdk_demo_toast_auth_failed);
				if (!TextUtils.isEmpty(code)) {
					message = message + "\nObtained the code: " + code;
				}
				Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();

				// A failed sign-in calls back with null, as a cancel does.
				callback.back(null);
			}
		}

		@Override
		public void onCancel() {
			Toast.makeText(getContext(),R.string.weibosdk_demo_toast_auth_canceled, Toast.LENGTH_LONG).show();
			callback.back(null);
		}

		@Override
		public void onWeiboException(WeiboException e) {
			Toast.makeText(getContext(),
					"Auth exception : " + e.getMessage(), Toast.LENGTH_LONG).show();
			callback.back(null);
		}
	}

}

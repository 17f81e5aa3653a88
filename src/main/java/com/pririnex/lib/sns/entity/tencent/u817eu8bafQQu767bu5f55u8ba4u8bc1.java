/*
 * Signs a user in with QQ through the Tencent SDK using two requests, then returns an account
 * object to the caller's callback. 認证's login listener builds the account from the openid and
 * token data, then requests the profile through the shared listener field. That listener fills the
 * name, nickname, gender and avatar, then calls back. An error, a cancel or a missing profile
 * field calls back with null. The callback and user fields are shared by both listeners, so 认证
 * must run before 获取用户信息. The static helpers show a dialog, or log a message and show a toast.
 */
package com.pririnex.lib.sns.entity.tencent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.pririnex.client.service.Callback;
import com.pririnex.lib.sns.R;
import com.pririnex.lib.sns.entity.LoginAuth;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class u817eu8bafQQu767bu5f55u8ba4u8bc1 extends LoginAuth {
	private Tencent mTencent;
	public static QQAuth mQQAuth;
	public u817eu8bafQQu767bu5f55u8ba4u8bc1() {
		super();
	}

	public u817eu8bafQQu767bu5f55u8ba4u8bc1(int icon, String title) {
		super(icon, title);
	}
	public static final void showResultDialog(Context context, String msg,
			 String title){
		// Does nothing when msg is null. Otherwise each comma becomes a line break, so "a,b" is
		// shown as two lines.
		if (msg != null) {
			msg = msg.replace(",", "\n");
			Log.d("Util", msg);
			new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
					.setNegativeButton("知道了", null)
					.create().show();
		}
	}
	public static final void toastMessage(Activity activity, final String message,
			String logLevel) {
		// Logs at warn level for "w", error level for "e", and debug level for any other value,
		// including null.
		if ("w".equals(logLevel)) {
			Log.w("sdkDemo", message);
		} else if ("e".equals(logLevel)) {
			Log.e("sdkDemo", message);
		} else { // 默认为debug
			Log.d("sdkDemo", message);
		}
		// The toast is posted to the UI thread, so this method can be called from any thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {

				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public static final void toastMessage(Activity activity, final String message) {
		toastMessage(activity, message, null);
	}
	@Override
	public void 认证(final Context context,
			final Callback<SocialAccount> callback) {
		this.callback=callback;
		setContext(context);

		 // Each 认证 call creates a new instance. It is kept in mTencent for the listeners and for
		 // 获取用户信息.
		 mTencent = Tencent.createInstance(
				 context.getString(R.string.tencent_qq_app_id),context);
		 // The overrides call super first, so the base listener's logging still runs before the
		 // callback.
		 IUiListener llistener=new BaseUiListener() {
	            @Override
	            public void onError(UiError e) {
	            	super.onError(e);
	            	callback.back(null);
	            }

	            @Override
	            public void onCancel() {
	            	super.onCancel();
	            	callback.back(null);
	            }

	            @Override
	            protected void doComplete(JSONObject values) {
	            	Log.i("comp", values.toString());
	            	System.out.println(values.toString());
	            	 // Replaces the user from any earlier login. The profile listener reads this
	            	 // field and completes it.
	            	 user=new u817eu8bafQQu767bu5f55u7528u6237();
	            	try {
						// A missing openid is only printed. The flow goes on with a null id, which
						// setOpenId then copies.
						user.setId(values.getString("openid"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
	            	 user.setQQtoken( mTencent.getQQToken());
	            	 user.setOpenId(user.getId());
	            	 user.setTimestamp(com.pririnex.client.core.Utils.time());
	            	 user.setAccessToken(mTencent.getAccessToken());
	            	 user.set过期时间(mTencent.getExpiresIn());
	            	 // The refresh field receives the QQToken's access token.
	            	 user.set刷新会话(mTencent.getQQToken().getAccessToken());
	            	 // 登录后继续拉取用户资料
	            	 UserInfo mInfo = new UserInfo(context, mTencent.getQQToken());
	            	 // The callback fires when this second request completes, fails or is
	            	 // cancelled.
	            	 mInfo.getUserInfo(listener);
	            }
	        };  
			 
		System.out.println(mTencent);
		 // The context must be an Activity, and "all" is the scope passed to login.
		 mTencent.login((Activity) context, "all", llistener);
	}

	/**
	 * Completes the sign-in: fills the name fields from the user-info reply and then calls back.
	 * Its onError and onCancel call back with null.
	 */
	IUiListener listener = new BaseUiListener() {
		@Override
		public void onError(UiError e) {
			callback.back(null);
		}

		@Override
		protected void doComplete(JSONObject values) {
			JSONObject json=values;
			Log.i("user", json.toString());
			try {
				user.set名字(values.getString("nickname"));
				// The nickname copies the name just read.
				user.set昵称(user.get名字());
				user.set性别(values.getString("gender"));
				user.set头像(values.getString("figureurl_qq_1"));
				// Reached only if all four fields are present; a missing key throws and the
				// callback gets null instead.
				callback.back(user);
			} catch (Exception e) {
				e.printStackTrace();
				callback.back(null);
			}
		}

		@Override
		public void onCancel() {
			callback.back(null);
		}
	};
	/**
	 * Raw Callback shared by both listeners. It is set in 认证, so it must be assigned before either
	 * listener fires.
	 */
	Callback callback;
	/**
	 * The account being built. The login listener creates it, and the profile listener fills it
	 * and passes it on.
	 */
	u817eu8bafQQu767bu5f55u7528u6237 user;
	private class BaseUiListener implements IUiListener {
		@Override
		public void onCancel() {
			Log.i("UiError", "cancel");
		}
		@Override
		public void onComplete(Object response) {
			Log.i("comp", "onComplete onComplete");
			// Casts the response to JSONObject; any other response type throws ClassCastException.
			// Subclasses override doComplete, and the base version does nothing.
			doComplete((JSONObject)response);
		}

		protected void doComplete(JSONObject values) {

		}

		@Override
		public void onError(UiError e) {
			Log.i("UiError", e.errorMessage);
		}

	}
	
	public void 获取用户信息(){
		// Requires an earlier 认证: it uses mTencent from that call, and the listener fills the user
		// and calls the callback that 认证 set.
		UserInfo mInfo = new UserInfo(getContext(), mTencent.getQQToken());
		mInfo.getUserInfo(listener);
	}
}

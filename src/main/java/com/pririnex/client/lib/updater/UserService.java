/*
 * Logs the app in against the update service and reacts to the reply. getTokenId builds a signed
 * query string from the stored "uuid", the package and version data, the device name and the
 * channel. sendRequest appends that string to the login path and sends it through the inherited
 * request method. onJsonBack saves the returned "tokenId". When the reply carries "updater", it
 * waits two seconds, then starts a download on Wi-Fi or otherwise opens a settings page.
 */
package com.pririnex.client.lib.updater;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.pririnex.client.pay.AppConfigActivity;
import com.pririnex.client.pay.MD5Util;

import org.json.JSONException;
import org.json.JSONObject;

public class UserService extends BaseService {

	public UserService(Context context) {
		super(context);
	}

	public String getTokenId() {
		String url = null;
		try {
			SharedPreferences config = context.getSharedPreferences(
					"public_config", Context.MODE_PRIVATE);

			String uuid = config.getString("uuid", null);
			PackageInfo pi = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			// A missing "uuid" is concatenated as the text "null".
			url = "userId=" + uuid + "&packageName=" + context.getPackageName()
					+ "&versionName=" + pi.versionName + "&versionCode="
					+ pi.versionCode+ "&packageGroup="+context.getString(R.string.package_group)+"&deviceId="
					+ Build.DEVICE;
			Log.i("login","ok");
			// The sign is an MD5 of everything built so far plus a fixed suffix, so the channel
			// and sign parameters fall outside the hashed part.
			url += ("&channel=" + context.getString(R.string.publish_channel) + "&sign=" + MD5Util
					.MD5((url + "_SIGN_SALT_PLACEHOLDER")));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Returns null when the package lookup fails.
		return url;
	}

	public void sendRequest(String url, String key) {
		url = url + "/user/app/login?" + getTokenId();
		sendRequest(url);

	}

	@Override
	public void onJsonBack(JSONObject json) {
		SharedPreferences config = context.getSharedPreferences(
				"public_config", Context.MODE_PRIVATE);
		Log.i("login",json.toString());
		try {
			// A reply without "tokenId" throws here and skips the updater branch; super.onJsonBack
			// still runs below.
			config.edit().putString("tokenId", json.getString("tokenId")).commit();
			if(json.has("updater")){
				handler.postDelayed(new Runnable(){
					@Override
					public void run() {
						
						final ApplicationService appService = new ApplicationService(getContext());
						if(ApplicationService.checkWifi(getContext())){
							appService.onGoToDownloader(getContext().getPackageName(), "发现新版本", "正在下载更新，请稍候..");
						}else{
							Intent intent = new Intent(getContext(),AppConfigActivity.class);
							intent.putExtra("url", getContext().getString(R.string.update_service) + "/user/app/index?info=true");
							getContext().startActivity(intent);
						}
						
					}
					
				},2000);
				
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		super.onJsonBack(json);
	}

	/**
	 * Created during construction, so the delayed task runs on that thread's Looper.
	 */
	Handler handler = new Handler();
	public void initUserId() {
	}

	public void requestLogin() throws PackageManager.NameNotFoundException, JSONException {
		sendRequest(context.getString(R.string.update_service),
				context.getPackageName());
	}

	@Override
	public String getRequestTag() {
		return "app_login";
	}

}

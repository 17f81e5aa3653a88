/*
 * Asks the update-check endpoint whether a newer build exists. If the reply's "version" exceeds
 * this install's versionCode, it opens UpdaterActivity with the reply's title, memo and url.
 * Building an instance sends the request immediately; startUpdater only delays that construction
 * by a randomized interval.
 */
package com.pririnex.client.net;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import com.pririnex.api.R;
import com.pririnex.client.activitys.UpdaterActivity;
import com.pririnex.client.core.GetJSON;
import com.tencent.android.tpush.XGPushConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplicationUpdater extends GetJSON {
	String param;
	
	public static String APP_START = "APP_START";
	public static String EVERY_DAY_TASK = "EVERY_DAY_TASK";
	
	public static void startUpdater(final Context context,int time,final String param){
		Handler handler = new Handler();
		// The delay is 2000 ms plus a random share of time. With time 10000 it falls between 2000
		// and 12000 ms. The instance is not kept because its constructor already sends the
		// request.
		handler.postDelayed(new Runnable(){
			@Override
			public void run() {
				ApplicationUpdater updater = new ApplicationUpdater(context,param);
			}			
		}, (long)(2000 + Math.random()*time));
	}
	
	public ApplicationUpdater(Context context){
		this(context,null);
	}
	
	public ApplicationUpdater(Context context,String param){
		// The parent gets an empty URL; the real one is set below once the version is known.
		super("");

		this.param = param;
		PackageManager packageManager = context.getPackageManager();
		PackageInfo packInfo;
		try {
			packInfo = packageManager.getPackageInfo(context.getPackageName(),
					0);
			version = packInfo.versionCode;
			setUrl(context.getString(R.string.update_check) + "?sid="
					+ XGPushConfig.getToken(context) + "&package="
					+ context.getPackageName() + "&param="
					+ param + "&code="
					+ version +
					"&version=" + packInfo.versionName);
			// Assigned before doRequest because onJSON reads it to start the activity.
			this.context = context;
			doRequest();
			
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	Context context;
	int version;

	@Override
	public void onJSON(JSONObject json) throws JSONException {
		// A server version that is equal or lower, or a reply without "version", ends here with no
		// prompt.
		if (!json.has("version") || version >= json.getInt("version")) {
			Log.i("updater", "当前是最新版本");
			return;
		}

		Intent intent = new Intent(context, UpdaterActivity.class);
		// Required because context may not be an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		intent.putExtra("title", json.getString("title"));
		intent.putExtra("text", json.getString("memo"));
		intent.putExtra("url", json.getString("url"));
		context.startActivity(intent);
	}


	

}

/*
 * Checks a server for a newer build of this app. When the reply's "result" is "update", it posts a
 * notification that opens the reply's "downloadUrl" when tapped. checkUpdater builds a query from
 * the package name, group, channel and versionCode, then hands it to the inherited sendRequest.
 * The four-argument sendRequest instead sends through an API object and posts the reply onto the
 * handler. Both paths end in onJsonBack, which either shows the notice and records the check in
 * the "updater" preferences or calls onNoUpdate. showNotice and clear share notification id 1, so
 * clear removes the update notice.
 */
package com.pririnex.client.lib.updater;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import com.pririnex.client.core.API;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdaterService extends BaseService {

	public UpdaterService(Context context) {
		super(context);
	}

	
	@Override
	public void onJsonBack(JSONObject json){
		super.onJsonBack(json);

		// Any exception here, such as a missing "downloadUrl", is only printed. Because showNotice
		// runs first, a failure inside it also skips the preference write.
		try {
			if(json.has("result") && "update".equals(json.get("result"))){
				showNotice(R.string.app_name,"发现新版本,点击更新..",json.getString("downloadUrl"));
				SharedPreferences sp = context.getSharedPreferences("updater", Context.MODE_PRIVATE);
				// Stores day() under "time" and the current time in milliseconds under
				// "checkUpdate". commit writes synchronously before returning.
				sp.edit().putInt("time", day()).putLong("checkUpdate", new Date().getTime()).commit();
			}else{
				onNoUpdate();
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}
	
	public void clear(){
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Id 1 matches the id that showNotice posts under.
		mNotificationManager.cancel(1);
	}

	public void showNotice(int title, String content, String url) {
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		long when = System.currentTimeMillis();
		Notification notification = new Notification(R.drawable.ic_launcher,
				context.getString(title), when);

		Intent notificationIntent = new Intent();
		notificationIntent.setAction(Intent.ACTION_VIEW);
		Uri content_url = Uri.parse(url);
		notificationIntent.setData(content_url);

		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				notificationIntent, 0);

		// The legacy Notification supplies only the icon, ticker title and time. recoverBuilder
		// copies those into a builder before the title, text and tap intent are set.
		notification = Notification.Builder.recoverBuilder(context, notification).setContentTitle(
				context.getString(title)).setContentText(content).setContentIntent(contentIntent).build();
		mNotificationManager.notify(1, notification);
	}

	public void sendRequest(String url, String key, String name, int versionId) {
		Log.i("检查更新 send ", url);
		API api = new API(url + "/service/app/check/update?packageName="
				+ key + "&name=" + name + "&versionCode=" + versionId) {

			@Override
			public void onUpdateData(final JSONObject json) throws JSONException {
				Log.i("update", "" + json.toString());

				// Posting moves onJsonBack from the thread that delivered onUpdateData onto the
				// handler's thread.
				UpdaterService.this.handler.post(new Runnable() {

					@Override
					public void run() {
						UpdaterService.this.onJsonBack(json);
					}
				});

			}

		};
		api.setZip(false);
		api.doRequest();

	}
	
	
	public void checkUpdater() throws PackageManager.NameNotFoundException{
		PackageInfo pi = context.getPackageManager().getPackageInfo(
				context.getPackageName(), 0);

		String url = context.getString(R.string.update_service)
				+ "/service/app/check/update?packageName="
				+ getContext().getPackageName() + "&packageGroup="+context.getString(R.string.package_group)+"&name="
				+ context.getString(R.string.publish_channel)
				+ "&versionCode=" + pi.versionCode;
		Log.i("更新文档 ","");
		sendRequest(url);
	}
	
	

	public void checkUpdaterEveryDay() throws PackageManager.NameNotFoundException{
		if (checkDay()) {
			
			// The full check runs only when checkDay() returns true.
			checkUpdater();
		}
	}


	@Override
	public String getRequestTag() {
		return "application_updater";
	}




	
}

/*
 * Ties update lookups to app installs and launches. requestApplication either replays the cached
 * JSON stored under the "app_task" keys or, once per day number, fetches a fresh list through
 * BaseService.sendRequest. The startAction overloads check whether a target package is installed,
 * then launch it or an intent, and fall back to the downloader when the package or activity is
 * missing. Downloads run on a worker thread that writes temp.apk into the app's files directory
 * and reports progress to a Handler. That handler updates a dialog or the shared notification and
 * opens the installer when the download is done.
 */
package com.pririnex.client.lib.updater;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pririnex.client.core.FileUtils;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplicationService  extends BaseService{
	

	/**
	 * Returns true only when Wi-Fi is enabled and the current connection has a non-zero IP
	 * address. A null connection info counts as address 0, so an enabled radio with no association
	 * yields false.
	 */
	public static boolean checkWifi(Context activitiy) {
		boolean hasWifi = false;
		WifiManager mWifiManager;
		WifiInfo wifiInfo;
		mWifiManager = (WifiManager) activitiy
				.getSystemService(Context.WIFI_SERVICE);
		wifiInfo = mWifiManager.getConnectionInfo();

		int ipAddress = wifiInfo == null ? 0 : wifiInfo.getIpAddress(); // 获得IP地址
		if (mWifiManager.isWifiEnabled() && ipAddress != 0) {
			System.out.println("**** WIFI is on");

			hasWifi = true;
			return hasWifi;
		} else {
			System.out.println("**** WIFI is off");

		}
		return hasWifi;
	}

	/**
	 * Single notification id used by both showNotice and clearNotice, so each progress update
	 * replaces the previous notification rather than adding a new one.
	 */
	int noticeId = 39212;
 

	/**
	 * Builds the linked-tag query from the server base, this package name, the package_group
	 * string resource and the tag. It then hands the URL to BaseService.sendRequest, whose
	 * response lands in onJsonBack.
	 */
	public void sendRequest(String server,String packageName,String tag) {

		String url = server + "/service/app/linked/tag?packageName=" + packageName
				+ "&packageGroup="+context.getString(R.string.package_group)+"&tag=" + tag;

		sendRequest(url);

	}
	/**
	 * Same query as the tagged variant, without the tag parameter.
	 */
	public void sendRequest(String server,String packageName) {

		String url = server + "/service/app/linked/tag?packageName=" + packageName
				+ "&packageGroup="+context.getString(R.string.package_group);

		sendRequest(url);

	}
	/**
	 * When checkDay reports a new day number, the list is fetched; otherwise the cached JSON is
	 * replayed through onJsonBack, and only a missing cache forces a fetch. A cached value that is
	 * not valid JSON throws JSONException to the caller.
	 */
	public void requestApplication(String tag) throws PackageManager.NameNotFoundException, JSONException {
 		Log.i("requestApplication",tag+"");
		
		if (checkDay()) {
			sendRequest(context.getString(R.string.update_service),context.getPackageName(),tag);
		} else {
			String cache=getConfig().getString(
					getRequestTag() + "_cache", null);
			if(cache==null){
				sendRequest(context.getString(R.string.update_service),context.getPackageName(),tag);
			}else{
			onJsonBack(new JSONObject(cache));
			}
		}

	}

	/**
	 * Unlike the tagged variant, a cache shorter than five characters counts as missing, so a
	 * stored "{}" (length 2) triggers a new request.
	 */
	public void requestApplication() throws PackageManager.NameNotFoundException, JSONException {
 		
		if (checkDay()) {
			sendRequest(context.getString(R.string.update_service),context.getPackageName());
		} else {
			String cache=getConfig().getString(
					getRequestTag() + "_cache", null);
			if(cache==null||cache.length()<5){
			       sendRequest(context.getString(R.string.update_service),context.getPackageName());
			}else{
			onJsonBack(new JSONObject(getConfig().getString(
					getRequestTag() + "_cache", null)));
			}
		}

	}
	public ApplicationService(Context context) {
		super(context);
 
	}
 

	/**
	 * Shares the "app_task" keys with AppstoreService, so both read and write the same cache and
	 * day stamp in app_config.
	 */
	@Override
	public String getRequestTag() {
		return "app_task";
	}

 

	/**
	 * Returns null when the package is not installed; the startAction overloads use that null as
	 * their not-installed test.
	 */
	public   PackageInfo checkIntsall(String packname) {
		PackageInfo packageInfo=null;
	 	try {
			packageInfo = getContext().getPackageManager().getPackageInfo(packname, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageInfo;
	}


 
	/**
	 * Opens the download dialog for the fixed store page URL built from the package name.
	 */
	public void onGoToDownloader(final String packageName,final String installTitle,final String body){
		String url="http://app.store.example/user/app?packageName="+packageName;
		startDownloader(url, installTitle, body);
 	}

	/**
	 * FileUtils.downloading is the shared guard: while it is true, a toast is shown instead of a
	 * second dialog and download. The negative button clears the flag, while the positive button
	 * only closes the dialog and leaves the download running.
	 */
	public void startDownloader(final String url,final String installTitle,final String body){
		
		if(!FileUtils.downloading){
		LayoutInflater inflater = LayoutInflater
				.from(getContext());
		View layout = inflater.inflate(R.layout.dialog_download, null);
		final TextView titleView = (TextView) layout.findViewById(R.id.titleView);
		final TextView textView = (TextView) layout.findViewById(R.id.textView);
		final TextView memoView = (TextView) layout.findViewById(R.id.memoView);
		titleView.setText(installTitle);
		memoView.setText(body);
 		
 		
 	 
		final Dialog dialog=new AlertDialog.Builder(getContext())
		.setView(layout)
		.setNegativeButton(
				"取 消",
				new DialogInterface.OnClickListener() {
		
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
 						FileUtils.downloading=false;
					}
				})
		.setPositiveButton(
				"后台下载",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(
							DialogInterface dialog,
							int which) {
 					
					}
				}).show();
		
		
		// Created on the calling thread, so messages from the download thread are handled there.
		// An arg1 of -1 marks completion; otherwise arg1 and arg2 are the current and total
		// amounts, so 512 of 2048 gives 0.25 and shows 25%.
		final Handler handler = new Handler(){
				public void handleMessage(Message msg) {
 					if(msg.arg1 == -1){
 						 
						Intent i = new Intent(Intent.ACTION_VIEW);  
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
						  
 						// The file is made readable by all so the package installer, a separate
 						// app, can open it from the private files directory.
 						File apk = new File(getContext().getFilesDir(), "temp.apk");
 						apk.setReadable(true, false);
 						i.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");  
						
  						getContext().startActivity(i);
 						dialog.dismiss();
  						Toast.makeText(getContext(), "开始安装..", Toast.LENGTH_SHORT).show();

 					}else{
 						float cur=msg.arg1;
 						float total=msg.arg2;
						float bf=cur/total;
						int p=new Float(100*bf).intValue();
 						textView.setText("正在下载.. "+p+"%");
 						
  					}
				}
			};
			download(url, handler);
		 
		}else{
 			Toast.makeText(getContext(), "正在下载中，请稍后..", Toast.LENGTH_SHORT).show();

		}
		
	}

	/**
	 * Same flow as startDownloader, but progress goes to the notification instead of a dialog, and
	 * completion cancels that notification.
	 */
	public void startDownloaderOnBackground(final String url,final String installTitle,final String body){
		
		if(!FileUtils.downloading){
 
	 		
			showNotice(installTitle, body, url);
		final Handler handler = new Handler(){
				public void handleMessage(Message msg) {
 					if(msg.arg1 == -1){
 						 
						Intent i = new Intent(Intent.ACTION_VIEW);  
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
						  
 						File apk = new File(getContext().getFilesDir(), "temp.apk");
 						apk.setReadable(true, false);
 						i.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");  
						
  						getContext().startActivity(i);
 						Toast.makeText(getContext(), "开始安装..", Toast.LENGTH_SHORT).show();
 					clearNotice();
 					}else{
 						float cur=msg.arg1;
 						float total=msg.arg2;
						float bf=cur/total;
						int p=new Float(100*bf).intValue();
 						// Only multiples of five repost the notification, so 25% updates it and
 						// 26% to 29% do not, which limits notify calls.
 						if(p%5==0){
 							
 							showNotice(installTitle, "正在下载.. "+p+"%", url);
 						}
  					}
				}
			};
			download(url, handler);
		 
		}else{
 			Toast.makeText(getContext(), "正在下载中，请稍后..", Toast.LENGTH_SHORT).show();

		}
		
	}
	/**
	 * Runs FileUtils.download on a new thread into filesDir/temp.apk, reusing the same path each
	 * time. Progress and completion reach the caller only through the given handler.
	 */
	public void download(final String url,final Handler handler) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					File target = getContext().getFilesDir();
					if (!target.exists()) {
						target.mkdirs();
					}

					FileUtils
							.download(
									url,
									new File(target, "temp.apk").getPath(),
									handler);

				} catch (IOException e) {
					// The failure toast is posted to the handler so it is shown on the handler's
					// thread rather than the worker thread.
					handler.post(new Runnable(){
 
 
						@Override
						public void run() {
							Toast.makeText(getContext(), "下载失败,请检查网络连接", Toast.LENGTH_SHORT).show();							
						}
						
					});
		 
					e.printStackTrace();
				}

			}
		}).start();

	}
	/**
	 * Opens the store page for the package in whatever app handles VIEW for that URL. NEW_TASK is
	 * needed because the context may not be an Activity.
	 */
	public void onGoToMarket(final String packageName){
		Uri uri = Uri.parse("http://app.store.example/user/app?packageName="+packageName); 
		Intent it = new Intent(Intent.ACTION_VIEW, uri); 
		it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
		getContext().startActivity(it); 
 	}
	/**
	 * Looks up the package's launcher intent from PackageManager and starts it.
	 */
	public void startApplication(String packageNme){
		
		PackageManager packageManager = getContext().getPackageManager();  
		Intent intent = packageManager.getLaunchIntentForPackage(packageNme);  
		 
		getContext().startActivity(intent);  
		
		
	}
	/**
	 * packageName and name are required and throw JSONException when absent. action and params are
	 * optional, and params is forwarded as a JSON string.
	 */
	public boolean startAction(org.json.JSONObject data) throws org.json.JSONException {
		String pack = data.getString("packageName");
		String name = data.getString("name");
		String action = null;
		if (data.has("action")) {
			action = data.getString("action");
		}
		return startAction(name, pack, action, data.has("params")?data.getJSONObject("params").toString():null);
	}

	/**
	 * Returns true only when an activity was started. A package that is not installed opens the
	 * downloader and returns false. With an action, an implicit intent carrying the params extra
	 * is started, and ActivityNotFoundException shows a toast and starts the store download
	 * instead. Without an action, the package's launcher entry is started.
	 */
	public boolean startAction(String name, String pack, String action,String params) throws JSONException {
		 
		boolean result = false;

		PackageInfo pi=checkIntsall(pack);
		if (pi==null) {
			onGoToDownloader(pack, name, null);
		} else {
			if (action != null) {
				try {
					Intent intent = new Intent(action);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					intent.putExtra("params", params);
					context.startActivity(intent);
					result = true;
				} catch (ActivityNotFoundException ex) {

					Toast.makeText(getContext(), "当前版本太旧，开始下载最新版本", Toast.LENGTH_SHORT).show();

					String url="http://app.store.example/user/app?packageName="+pack;
					startDownloader(url, name, "正在下载最新版本");
				}

			} else {

				startApplication(pack);
				result = true;

			}

		}
		return result;
	}
	
	/**
	 * Starts the given intent without checking the install state. On ActivityNotFoundException it
	 * starts the store download for packageName and returns false.
	 */
	public boolean startAction(final String packageName,Intent intent) {
 
		boolean result=false;
  			try {
	    			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  			 
	    			
 					context.startActivity(intent);
 					result=true;
 				} catch (ActivityNotFoundException ex) {

 					Toast.makeText(getContext(), "当前版本太旧，开始下载最新版本", Toast.LENGTH_SHORT).show();

					String url = "http://app.store.example/user/app?packageName="+packageName;
					startDownloader(url, "下载插件", "正在下载最新版本");
				}

 	 
		return result;
	}
	/**
	 * Checks installation first, like the action variant, then starts the supplied intent with the
	 * same store-download fallback.
	 */
	public boolean startAction(String name, String pack, Intent intent) {
		 
		boolean result=false;
		PackageInfo pi=checkIntsall(pack);
		if (pi==null) {
			onGoToDownloader(pack, name, null);
		} else {
  				try {
	    			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  			 
					context.startActivity(intent);
 					result=true;
 				} catch (ActivityNotFoundException ex) {

 					Toast.makeText(getContext(), "当前版本太旧，开始下载最新版本", Toast.LENGTH_SHORT).show();

					String url="http://app.store.example/user/app?packageName="+pack;
					startDownloader(url, name, "正在下载最新版本");
 				}

			 
		}
		return result;
	}
	public void clearNotice(){
		String ns = Context.NOTIFICATION_SERVICE;
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(ns);
		mNotificationManager.cancel(noticeId);
	}
	/**
	 * Builds a notification whose tap opens url with ACTION_VIEW and posts it under noticeId,
	 * replacing any earlier one.
	 */
	public void showNotice(String title, String content, String url) {
		 
		String ns = Context.NOTIFICATION_SERVICE;
		NotificationManager mNotificationManager = (NotificationManager) context
				.getSystemService(ns);

		int icon = R.drawable.ic_launcher;
		CharSequence tickerText = title;
		long when = System.currentTimeMillis();

		Notification notification = new Notification(icon, tickerText, when);

		 
		 
		Intent notificationIntent = new Intent();
		notificationIntent.setAction(Intent.ACTION_VIEW);
 

		Uri content_url = Uri.parse(url);
		notificationIntent.setData(content_url);

		
		PendingIntent contentIntent = PendingIntent.getActivity(this.context, 0,
				notificationIntent, 0);

		// Set the info for the views that show in the notification panel.
		notification = Notification.Builder.recoverBuilder(context, notification).setContentTitle(title)
				.setContentText(content).setContentIntent(contentIntent).build();

		mNotificationManager.notify(noticeId, notification);
		
	}

}

/*
 * Repeats the application-list lookup of ApplicationService without any install or download
 * handling. requestApplication replays the cached JSON for the current day number, or fetches the
 * linked-tag list and caches it through BaseService.onJsonBack. Because getRequestTag returns
 * "app_task", it shares its cache and day stamp with ApplicationService.
 */
package com.pririnex.client.lib.updater;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

public class AppstoreService  extends BaseService{

	/**
	 * URL is built from the server base, package name, package_group resource and tag.
	 */
	public void sendRequest(String server,String packageName,String tag) {

		String url = server + "/service/app/linked/tag?packageName=" + packageName
				+ "&packageGroup="+context.getString(R.string.package_group)+"&tag=" + tag;

		sendRequest(url);

	}
	public void sendRequest(String server,String packageName) {

		String url = server + "/service/app/linked/tag?packageName=" + packageName
				+ "&packageGroup="+context.getString(R.string.package_group);

		sendRequest(url);

	}
	/**
	 * On the same day number, only a null cache forces a request; any stored string is parsed and
	 * replayed.
	 */
	public void requestApplication(String tag) throws PackageManager.NameNotFoundException, JSONException {
 		
		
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
	 * Here a cache under five characters is treated as absent and refetched.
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
	public AppstoreService(Context context) {
		super(context);
 
	}
 

	@Override
	public String getRequestTag() {
		return "app_task";
	}

}

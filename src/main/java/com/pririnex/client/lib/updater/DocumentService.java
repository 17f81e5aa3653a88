/*
 * Fetches the document list for this app and its current versionCode. It reuses the cached
 * response under the "document" tag when that response was stored on the current day number and is
 * at least five characters long. Responses pass through BaseService.onJsonBack, which refreshes
 * the cache.
 */
package com.pririnex.client.lib.updater;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class DocumentService  extends BaseService {

	public void sendRequest(String server,String packageName,String tag,int code) {

		String url = server + "/service/app/docs/tag?packageName=" + packageName
				+ "&packageGroup="+context.getString(R.string.package_group)+"&tag=" + tag+"&versionCode="+code;

		Log.i("更新文档 ",url);
		
		sendRequest(url);

	}
 
	public void requestDocument(String tag) throws PackageManager.NameNotFoundException, JSONException {
 		
		
		if (checkDay()) {
			
			// Reads this app's own versionCode, which is sent as the versionCode query parameter.
			PackageInfo pi=  context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
  		sendRequest(context.getString(R.string.update_service),context.getPackageName(),tag,pi.versionCode);
		} else {
			   String cache=getConfig().getString(
					getRequestTag() + "_cache", null);
			
		// Same-day caches of five or more characters are replayed; shorter or missing ones fall
		// through to a fresh request.
		if(cache!=null&&cache.length()>=5){
			
			   onJsonBack(new JSONObject(cache));
			   
		}else{
			PackageInfo pi=  context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
	  		sendRequest(context.getString(R.string.update_service),context.getPackageName(),tag,pi.versionCode);
			   
		}
	    
		}

	}
 
	public DocumentService(Context context) {
		super(context);
 
	}
 

	@Override
	public String getRequestTag() {
		return "document";
	}

}

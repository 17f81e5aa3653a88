/*
 * An API request against serviceURL that adds the login session id to every path-based call. It
 * delivers the reply to an IBackEvent on the handler's thread: onJSON posts to the handler, which
 * calls onUpdateData and then the callback.
 */
package com.pririnex.client.net;

import android.os.Handler;

import com.pririnex.client.core.API;
import com.pririnex.client.core.IBackEvent;
import com.pririnex.client.core.LoginService;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceAPI extends API {
	public static String serviceURL="http://dev.service.example/";
	/**
	 * Bound to the Looper of the thread that constructs the request.
	 */
	Handler handler = new Handler();

	IBackEvent backEvent;

	public IBackEvent getBackEvent() {
		return backEvent;
	}

	public void setBackEvent(IBackEvent backEvent) {
		this.backEvent = backEvent;
	}

	public ServiceAPI(String urls) {
		super(urls);
	}

	public ServiceAPI(String path,String params, IBackEvent back) {
		// Builds serviceURL + path + "?sid=" + session id + "&" + params, so params should not
		// begin with "?".
		this(serviceURL + path+"?sid="+ LoginService.getLoginConfig().getSessionId()+"&"+params);
		System.out.println("new API "+ serviceURL + path);
		backEvent = back;
		// The path constructors send at once; the single-URL constructor does not.
		doRequest();
	}

	public ServiceAPI(String path,String params) {
		this(path,params,null);
	}

	@Override
	public void onJSON(final JSONObject json) throws JSONException {
		handler.post(new Runnable() {

			@Override
			public void run() {
				try {
					onUpdateData(json);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void onUpdateData(JSONObject data) throws JSONException {
		// With no callback set, the reply is dropped.
		if (backEvent != null)
			backEvent.onBack(data);
	}
}

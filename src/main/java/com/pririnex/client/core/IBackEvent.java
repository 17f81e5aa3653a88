package com.pririnex.client.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Told when a service request starts and handed its JSON reply.
 */
public interface IBackEvent {
	/**
	 * Called when the request starts, before onBack.
	 */
	void onLoading();

	void onBack(JSONObject json) throws JSONException;
}

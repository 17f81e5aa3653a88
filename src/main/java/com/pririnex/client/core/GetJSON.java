package com.pririnex.client.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request whose reply body is a JSON object, handed to onJSON.
 */
public abstract class GetJSON extends Request {

	public GetJSON(String url) {
		super(url);
	}

	@Override
	public void onBack(String backstr) {
		// A reply that is empty or not JSON is reported like a failed request.
		try {
			// Exceptions thrown by onJSON itself, including JSONException, also go to
			// onIOException.
			onJSON(new JSONObject(backstr));
		} catch (Exception e) {
			onIOException(e);
		}
	}

	public abstract void onJSON(JSONObject json) throws JSONException;
}

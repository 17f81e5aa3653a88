/*
 * Base for JSON requests: the two-argument constructor adds a fixed sid parameter before the query
 * string and starts the request at once. Parsed JSON from onJSON is passed to the subclass's
 * onUpdateData.
 */
package com.pririnex.client.core;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class API extends GetJSON{

	public API(String url){
		super(url);
	}

	public API(String url,String query_string) {
		this(url + "?sid=sid&" + query_string);
		doRequest();
		
	}

	@Override
	public void onJSON(JSONObject json) throws JSONException {		
		onUpdateData(json);
	}
	public abstract void onUpdateData(JSONObject json)throws JSONException ;
}

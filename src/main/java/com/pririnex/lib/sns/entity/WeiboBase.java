/*
 * Gives entity subclasses string(), a lookup yielding null for missing or JSON-null keys.
 */
package com.pririnex.lib.sns.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class WeiboBase {

	public String string(JSONObject json, String name) throws JSONException {
		return json.has(name) && !json.isNull(name) ? json.getString(name)
				: null;
	}
}

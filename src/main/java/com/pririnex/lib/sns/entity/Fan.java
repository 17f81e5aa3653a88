/*
 * Adds no state to WeiboUser; each constructor delegates to the matching WeiboUser constructor.
 */
package com.pririnex.lib.sns.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class Fan extends WeiboUser {
	public Fan() {
	}

	public Fan(Weibo weibo) {
		super(weibo);
	}

	public Fan(JSONObject json) throws JSONException {
		super(json);
	}

}

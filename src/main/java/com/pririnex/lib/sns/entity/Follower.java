/*
 * A WeiboUser subtype with no fields of its own; every constructor simply delegates to WeiboUser.
 */
package com.pririnex.lib.sns.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class Follower extends WeiboUser{
	
	public Follower() {
	}
	public Follower(Weibo weibo) {
		super(weibo);
	}

	public Follower(JSONObject json) throws JSONException{
		super(json);
	}

}

/*
 * Account type for Weibo sign-ins. It carries the token fields of the base class and can also hold
 * a parsed Oauth2AccessToken. API() creates its social API object on the first call and returns
 * the same one afterwards.
 */
package com.pririnex.lib.sns.entity.sina;

import com.pririnex.lib.sns.entity.Weibo;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.pririnex.lib.sns.service.u793eu4ea4API;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

import org.json.JSONException;
import org.json.JSONObject;

public class u65b0u6d6au767bu5f55u7528u6237 extends SocialAccount {
	/**
	 * Null until setSinaAccessToken is called, and both getters return it unchanged. The Weibo
	 * sign-in fills the string token fields instead.
	 */
	Oauth2AccessToken sinaAccessToken;
	u793eu4ea4API api;
	
	public u65b0u6d6au767bu5f55u7528u6237() {
		super();
	}

	public u65b0u6d6au767bu5f55u7528u6237(Weibo bean) {
		super(bean);
	}

	public u65b0u6d6au767bu5f55u7528u6237(JSONObject bean) throws JSONException {
		super(bean);
	}
	public Oauth2AccessToken sinaAccessToken(){
		return sinaAccessToken;
	}

	public Oauth2AccessToken getSinaAccessToken() {
		return sinaAccessToken;
	}

	public void setSinaAccessToken(Oauth2AccessToken sinaAccessToken) {
		this.sinaAccessToken = sinaAccessToken;
	}

	@Override
	public u793eu4ea4API API() {
		// Creates one API object per account on the first call, bound to this account, and reuses
		// it after that.
		if(api==null){
			api=new u65b0u6d6au793eu4ea4API(this);
		}
		return api;
	}

}

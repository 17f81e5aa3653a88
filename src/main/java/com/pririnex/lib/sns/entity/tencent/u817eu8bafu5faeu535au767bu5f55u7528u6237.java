/*
 * Holds an account's access token and lazily builds two objects from it, an SDK AccountModel and a
 * u817eu8bafu5faeu535au793eu4ea4API bound to this account. Each is created on its first request
 * and reused after that.
 */
package com.pririnex.lib.sns.entity.tencent;

import com.pririnex.lib.sns.entity.Weibo;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.pririnex.lib.sns.service.u793eu4ea4API;
import com.tencent.weibo.sdk.android.model.AccountModel;

import org.json.JSONException;
import org.json.JSONObject;

public class u817eu8bafu5faeu535au767bu5f55u7528u6237 extends SocialAccount {

	String accessToken;
	AccountModel accountModel;
	u793eu4ea4API api;
	public u817eu8bafu5faeu535au767bu5f55u7528u6237() {
		super();
	}

	public u817eu8bafu5faeu535au767bu5f55u7528u6237(Weibo weibo) {
		super(weibo);
	}

	public u817eu8bafu5faeu535au767bu5f55u7528u6237(JSONObject json) throws JSONException {
		super(json);
	}

	/**
	 * The model takes the token held at the first call. A later setAccessToken does not rebuild
	 * it, so set the token before calling this.
	 */
	public AccountModel accountModel(){
		if(accountModel==null){
			accountModel=new AccountModel(getAccessToken());
		}
		return accountModel;
	}
	@Override
	public String getAccessToken() {
		return accessToken;
	}

	@Override
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	@Override
	public u793eu4ea4API API() {
		if(api==null){
			api=new u817eu8bafu5faeu535au793eu4ea4API(this);
		}
		return api;
	}

}

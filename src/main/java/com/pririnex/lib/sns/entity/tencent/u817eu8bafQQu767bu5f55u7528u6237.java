/*
 * Account type for QQ sign-ins. It holds the QQToken set during login and lazily builds an
 * AccountModel and a social API object. Each lazy getter creates its object on the first call and
 * returns the same one afterwards.
 */
package com.pririnex.lib.sns.entity.tencent;

import com.pririnex.lib.sns.entity.Weibo;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.pririnex.lib.sns.service.u793eu4ea4API;
import com.tencent.connect.auth.QQToken;
import com.tencent.weibo.sdk.android.model.AccountModel;

import org.json.JSONException;
import org.json.JSONObject;

public class u817eu8bafQQu767bu5f55u7528u6237 extends SocialAccount {


	QQToken QQtoken;
	AccountModel accountModel;
	u793eu4ea4API api;
	
	public u817eu8bafQQu767bu5f55u7528u6237() {
		super();
	}

	public u817eu8bafQQu767bu5f55u7528u6237(Weibo bean) {
		super(bean);
	}

	public u817eu8bafQQu767bu5f55u7528u6237(JSONObject bean) throws JSONException {
		super(bean);
	}

	public AccountModel accountModel(){
		if(accountModel==null){
			// Built from the access token present at the first call. Later changes to the access
			// token do not update it.
			accountModel=new AccountModel(getAccessToken());
		}
		return accountModel;
	}
	@Override
	public u793eu4ea4API API() {
		if(api==null){
			api=new u817eu8bafQQu793eu4ea4API(this);
		}
		return api;
	}
	
	/**
	 * Null until setQQtoken is called. The QQ login sets it as soon as login completes, and the QQ
	 * social API's getFriendAPI reads it.
	 */
	public QQToken qqToken() {
		return QQtoken;
	}

	public void setQQtoken(QQToken qQtoken) {
		QQtoken = qQtoken;
	}
}

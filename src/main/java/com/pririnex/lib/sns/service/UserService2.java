/*
 * Stores a SocialAccount as the single selected account in the product db4o database.
 */
package com.pririnex.lib.sns.service;

import com.db4o.ObjectContainer;
import com.db4o.query.Query;
import com.pririnex.client.service.DBHelper;
import com.pririnex.client.service.DataService;
import com.pririnex.client.services.ProductManager;
import com.pririnex.lib.sns.entity.SocialAccount;

import java.util.List;

public class UserService2 {

	public static void 腾讯微博登录() {

	}

	/**
	 * 添加新账号，并且将已激活的账号取消激活。
	 */
	public static void 添加用户(final SocialAccount user) {
		ObjectContainer oc = ProductManager.getService(DataService.context)
				.getProductDB();
		SocialAccount ouser = new DBHelper<SocialAccount>(oc) {
			@Override
			public void query(Query query) {
				query.descend("openId").constrain(user.getOpenId());
			}
		}.findOne();
		
		// When an account with the same openId exists, the stored record is kept, and the passed
		// user's other fields are not copied onto it.
		if (ouser == null) {
			ouser = user;
		}
		
		List<SocialAccount> list = new DBHelper<SocialAccount>(oc) {
			@Override
			public void query(Query query) {
				query.descend("selected").constrain(true);
			}
		}.find();
		
		for(SocialAccount u : list){
			u.setSelected(false);
			oc.store(u);
		}
		
		// Set after the deselect loop, so the account ends selected even if it was among those
		// cleared; one commit covers all the stores.
		ouser.setSelected(true);
		oc.store(ouser);
		oc.commit();
	}
}

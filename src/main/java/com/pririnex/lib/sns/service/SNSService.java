/*
 * Looks up the active SocialAccount in the product db4o database, or asks the user to log in when
 * none is stored. One shared instance is kept in a static field, and getService rebinds its
 * context on each call, so later lookups use the most recent caller's context. 默认社交帐户 reports
 * through a Callback. It answers at once from stored records, or later once the login dialog
 * returns, and then refreshes any open account list dialog.
 */
package com.pririnex.lib.sns.service;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.db4o.ObjectContainer;
import com.db4o.query.Query;
import com.pririnex.client.service.Callback;
import com.pririnex.client.service.DBHelper;
import com.pririnex.client.service.DataService;
import com.pririnex.client.service.Service;
import com.pririnex.client.services.ProductManager;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.pririnex.lib.sns.fragment.AccountListDialogFragment;
import com.pririnex.lib.sns.fragment.AccountLoginDialogFragment;

import java.util.List;

public class SNSService extends Service {

	public SNSService(Context context) {
		super(context);
	}

	static SNSService service;
	
	/**
	 * Creates the instance lazily on the first call; every later call overwrites its context, so
	 * all callers share one object.
	 */
	public static SNSService getService(Context context,FragmentManager fm) {
		if(SNSService.service==null){
			SNSService.service = new SNSService(context);
		}
		SNSService.service.setContext(context);
		return SNSService.service;
	}

	public SocialAccount 获取当前帐户() {
		SocialAccount acc = new DBHelper<SocialAccount>(
				ProductManager.getService(getContext()).getProductDB()) {
			@Override
			public void query(Query query) {
				query.descend("selected").constrain(true);
			}
		}.findOne();

		// When no record is marked selected, falls back to a helper that does not override query,
		// so the result depends on DBHelper's default lookup.
		if (acc == null) {
			acc = new DBHelper<SocialAccount>(
					ProductManager.getService(getContext()).getProductDB()) {
			}.findOne();;
		}
		return acc;
	}
	
	public void set默认社交帐户(SocialAccount t){
		
	}
	
	public void 默认社交帐户(final Callback<SocialAccount> callback) {
		ObjectContainer oc = ProductManager.getService(getContext())
				.getProductDB();
		DBHelper<SocialAccount> help = new DBHelper<SocialAccount>(oc) {
		};
		
		List<SocialAccount> data = help.find();
		
		SocialAccount dd = null;
		// The loop does not break, so if several records are selected, the last one in list order
		// wins.
		for(SocialAccount d: data){
			if(d.isSelected()){
				dd = d;
			}
		}
		if (dd != null) {
			callback.back(dd);
		} else if (data.size() > 0) {
			callback.back(data.get(0));
		} else {
			AccountLoginDialogFragment panel = new AccountLoginDialogFragment() {
				@Override
				public void back(SocialAccount t) {
					super.back(t);
					callback.back(t);
					// The Handler binds to the looper of the thread running back, and the list
					// refresh runs 500 ms after the callback has fired.
					Handler handler = new Handler();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							AccountListDialogFragment list = (AccountListDialogFragment)ProductManager.getFragmentManager().findFragmentByTag("帐户列表面板");
							if (list != null) {
								list.update();
							}
						}
					}, 500);
				};
			};
			FragmentTransaction ft = ProductManager.getFragmentManager()
					.beginTransaction();
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			panel.show(ft, "默认社交帐户");
		}
	}
	
	public List<SocialAccount> find(boolean selected) {
		ObjectContainer oc = ProductManager.getService(DataService.context)
				.getProductDB();
		DBHelper<SocialAccount> dbh = new DBHelper<SocialAccount>(oc) {

			@Override
			public void query(Query query) {
			}
		};
		List<SocialAccount> data = dbh.find();
		return data;
	}

}

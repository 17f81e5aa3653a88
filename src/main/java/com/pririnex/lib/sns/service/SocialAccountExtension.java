/*
 * A CoverItem entry that opens the login dialog when run. When the dialog reports an account, it
 * logs the account and refreshes the account list dialog if one is attached under its tag. 执行
 * returns the base class result without waiting for the login.
 */
package com.pririnex.lib.sns.service;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.pririnex.client.services.ProductManager;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.pririnex.lib.sns.fragment.AccountListDialogFragment;
import com.pririnex.lib.sns.fragment.AccountLoginDialogFragment;
import com.pririnex.tools.CoverItem;

public class SocialAccountExtension extends CoverItem {

	@Override
	public boolean 执行(Context context, Object t) {
		// Captured as final so the callback looks up the list dialog through the same manager that
		// showed the login dialog.
		final FragmentManager fm = ProductManager.getFragmentManager();
		AccountLoginDialogFragment list = new AccountLoginDialogFragment() {
			@Override
			public void back(SocialAccount t) {
				super.back(t);
				Log.i("login back", t.toString());
				AccountListDialogFragment list = (AccountListDialogFragment) fm
						.findFragmentByTag("帐户列表面板");
				if (list != null) {
					list.update();
				}
			}

		};

		FragmentTransaction ft = fm.beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		list.show(ft, "帐户登录面板");
		return super.执行(context, t);
	}

	@Override
	public String get名称() {
		return "登录玩应用";
	}
}

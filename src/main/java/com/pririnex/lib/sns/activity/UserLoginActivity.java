/*
 * Shows the account login screen: onCreate inflates the login layout, sets the title, then puts a
 * new AccountLoginDialogFragment into the R.id.fragment container.
 */
package com.pririnex.lib.sns.activity;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.pririnex.lib.sns.R;
import com.pririnex.lib.sns.fragment.AccountLoginDialogFragment;

public class UserLoginActivity extends SherlockFragmentActivity {

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.login_fragment_layout);
		setTitle("选择帐户登录");
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment,new AccountLoginDialogFragment()).commitAllowingStateLoss();
	}
}

/*
 * Content screen that configures the action bar before the parent's onCreate: overlay mode on API
 * 11 and later, no logo or home icon, the content_title_layout custom view and a back icon. After
 * the parent runs, it replaces the bar background with the actionbar drawable.
 */
package com.pririnex.client.zidian.lib;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.pririnex.ui.theme.FlymeHelper;

public class ContentActivity extends ActivityTemplate {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Requested before super.onCreate because the parent sets content view, after which
		// features cannot be requested.
		if (Build.VERSION.SDK_INT >= 11) {
			requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
		}
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowHomeEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
		FlymeHelper.setBackIcon(getActionBar(), getResources().getDrawable(R.drawable.ic_back));
		getActionBar().setCustomView(R.layout.content_title_layout);
		super.onCreate(savedInstanceState);
		// Runs after the parent painted the bar black, so this drawable is the one shown.
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_actionbar));
	}
}

/*
 * Hosts the riddle detail screen. Before the template's onCreate runs, it writes DisplayFragment's
 * class name into the launch intent's "fragment" extra, requests an overlaid action bar and
 * installs a custom title view. After onCreate it replaces the action bar background.
 */
package com.pririnex.client.zidian.miyu.lib;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.pririnex.client.zidian.lib.ActivityTemplate;

public class ContentActivity  extends ActivityTemplate  {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		getIntent().putExtra("fragment", DisplayFragment.class.getName());
		if (android.os.Build.VERSION.SDK_INT>=11) {
			// Android only accepts window features before content is set, so this must come before
			// super.onCreate.
			requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);;
		}
		
		getActionBar().setDisplayUseLogoEnabled(false);
		getActionBar().setDisplayShowHomeEnabled(false);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);

		getActionBar().setCustomView(R.layout.content_title_layout);
		
		super.onCreate(savedInstanceState);
		// The background is set after super.onCreate, so it is applied last.
		getActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.app_actionbar));

	}
	

}

/*
 * Base activity that styles the action bar after the parent's onCreate, and manages optional
 * loading and no-data placeholder views by id. Each visibility helper checks for null, so layouts
 * without those views are left alone. The home button closes the activity.
 */
package com.pririnex.client.zidian.lib;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

public class ActivityBase extends com.pririnex.client.activitys.ActivityBase {
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		int SDK_VERSION = Build.VERSION.SDK_INT;
		super.onCreate(savedInstanceState);
		ActionBar ab=	getActionBar();	
		if(ab!=null){			
			// Picks the actionbar drawable on API 11 and later, and green_bg otherwise.
			if (Build.VERSION.SDK_INT >= 11) {
				ab.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.app_actionbar));
			} else {
				ab.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.green_bg));
			}
				// The split bar is painted black whatever the API level.
				ab.setSplitBackgroundDrawable(getResources().getDrawable(
						R.color.Black));
		}
	}	
	
	public void nodata(){
		View nodata=findViewById(R.id.nodata);
		if(nodata!=null){
		nodata.setVisibility(View.VISIBLE);
		}	
	}
	@Override
	public void loading(){
		View loading=findViewById(R.id.loading);
		if(loading!=null){
		loading.setVisibility(View.VISIBLE);
		}
		View nodata=findViewById(R.id.nodata);
		if(nodata!=null){
		nodata.setVisibility(View.GONE);
		}	
	}
	@Override
	public void loadingOver(){
		View loading=findViewById(R.id.loading);
		if(loading!=null){
		loading.setVisibility(View.GONE);
		}
	}
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onMenuItemSelected(featureId, item);
	}
}

/*
 * Left-and-right variant of the base activity. It paints the split action bar black and offers the
 * same null-checked loading and no-data visibility helpers. The home button finishes the activity.
 */
package com.pririnex.client.zidian.lib;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.pririnex.client.activitys.LeftAndRightActivity;

public class ActivityLeftRight extends LeftAndRightActivity {
	
	
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		int SDK_VERSION = Build.VERSION.SDK_INT;
		super.onCreate(savedInstanceState);
		ActionBar ab=	getActionBar();	
		if(ab!=null){			
				// Only the split bar is restyled; the main bar keeps the parent's look.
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

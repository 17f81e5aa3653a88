/*
 * Generic host activity. It instantiates the fragment whose class name arrives in the "fragment"
 * intent extra and places it in the main layout. It sets the title from the "title" extra, and
 * gives fragments implementing ITitleFragment a custom action-bar view. It also offers loading and
 * no-data helpers and a screenshot-based share payload.
 */
package com.pririnex.client.zidian.lib;

import android.app.ActionBar;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;

import com.pririnex.client.activitys.ITitleFragment;
import com.pririnex.client.activitys.NoTitleFragment;
import com.pririnex.client.core.FileUtils;
import com.pririnex.client.services.ProductManager;

import java.io.File;

public class ActivityTemplate extends ActivityBase {
	public void nodata(){
		View nodata=findViewById(R.id.nodata);
		if(nodata!=null){
		nodata.setVisibility(View.VISIBLE);
		}	
	}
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
	public void loadingOver(){
		View loading=findViewById(R.id.loading);
		if(loading!=null){
		loading.setVisibility(View.GONE);
		}
	}
	 public class SharedData{
		 public File file;
		 public String sms;
		 public String text;
	 }
	 /**
	  * Captures the screen to share.jpg under the SD path. The file returned by savePic replaces
	  * the one created here, and both share texts come from the same string resource.
	  */
	 public SharedData shareTo(){
		 SharedData ret=new SharedData();
		 Bitmap bitmap = takeScreenShot(this);
		 ret.file=new File(FileUtils.getSDPATH() + "/share.jpg");
		 ret.file.deleteOnExit();
		 ret.file=savePic(bitmap,  ret.file);
		 ret.text=getString(R.string.app_share);
		 ret.sms=getString(R.string.app_share);
		 return ret;
	 }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Registered before the fragment is created, so the fragment can reach the fragment
		// manager and activity through ProductManager.
		ProductManager.setFragmentManager(getSupportFragmentManager());
		ProductManager.setActivity(this);
		// The "fragment" extra is required; without extras this line throws.
		String className=getIntent().getExtras().getString("fragment");
		Fragment fragment=null;
		Class clazz;
		boolean hasTitle=false;
		// An empty title requests an overlay action bar. Window features must be requested before
		// content is set, so this runs ahead of super.onCreate and setContentView.
		if(getIntent().hasExtra("title")){
			if("".equals(getIntent().getStringExtra("title"))){
				requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
			}    
		}
		try {
			// Needs a public no-argument constructor. If reflection fails, the exception is
			// printed and fragment stays null.
			clazz = Class.forName(className);
			fragment = (Fragment) clazz.newInstance();
			if (fragment instanceof NoTitleFragment) {
			}
			
			if (fragment instanceof ITitleFragment) {
				hasTitle=true;					
				if(getActionBar()!=null){
					getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
					getActionBar().setDisplayShowCustomEnabled(true);
				}
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}		 
		super.onCreate(savedInstanceState);
		if(getActionBar()!=null){
			getActionBar().setBackgroundDrawable(getResources().getDrawable(R.color.Black));					
		}
		setContentView(R.layout.main_layout);	
		if(getIntent().hasExtra("title")){
			setTitle(getIntent().getStringExtra("title"));
		}
		// Allows the commit even if state has already been saved, accepting that the transaction
		// can be lost.
		getSupportFragmentManager().beginTransaction().replace(R.id.mainFragment, fragment).commitAllowingStateLoss();
		if(hasTitle){		
			ITitleFragment titleFragment=(ITitleFragment)fragment;
			if(getActionBar()!=null){				
				// The title fragment's view is shown full width at a fixed height of 300 pixels.
				getActionBar().setCustomView(titleFragment.getTitleView(this),new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, 300));
			}
		}
	}
	
}

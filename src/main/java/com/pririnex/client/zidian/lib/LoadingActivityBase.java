/*
 * Base for a loading screen. onCreate sets the shared DataService context, prepares the image
 * cache from its "image_cache" store, runs the AppService loading hook and gives ProductManager
 * this activity and its fragment manager. startMainActivity asks AppService whether to go on, then
 * opens the class named by the main_class string, passes on an "activeShared" flag and finishes
 * this screen. Back presses use the ready flag to ask for a second press, and two helpers build
 * one-shot alpha and horizontal slide animations that keep their end state.
 */
package com.pririnex.client.zidian.lib;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.client.service.DataService;
import com.pririnex.client.services.ProductManager;
import com.pririnex.client.zidian.services.AppService;

/**
 * 加载界面基类
 */
public class LoadingActivityBase extends ActivityBase
{

	public boolean ready = false;
	public boolean over ;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		// Set to this activity so code run by the base onCreate has a context, then swapped for
		// the application context so the static field does not keep this activity.
		DataService.context = this;
		
		super.onCreate(savedInstanceState);

		DataService.context = getApplicationContext();
		ImageCache.init(this);		
		ImageCache.IMAGE_CACHE.loadDataFromDb(this,"image_cache");
		
		
		AppService.getService(getApplicationContext()).onEnterAppLoading(this);
		ProductManager.setActivity(LoadingActivityBase.this);
		ProductManager.setFragmentManager(getSupportFragmentManager());
		
	}

	/**
	 * Hook called on the first back press while ready is true; empty here.
	 */
	public void reset() {}

	// 主页面跳转，要看当前程序的设定
	public void startMainActivity()
	{
			
		boolean canEnter = AppService.getService( getApplicationContext() ).onEnterMainActivityBefore(this);
		// When the hook returns false nothing happens and the loading screen stays open.
		if(canEnter)
		{
			
			try
			{
				// If the named class does not exist, the exception is only printed and this screen
				// stays open.
				Class<?> aClass = Class.forName(getString(R.string.main_class));
				Intent intent = new Intent(LoadingActivityBase.this, aClass);
				if (getIntent().hasExtra("activeShared"))
				{
					intent.putExtra("activeShared",true);
				}
				startActivity(intent);
				finish();
			}
			catch(ClassNotFoundException e)
			{
				e.printStackTrace();
			}
		}
	}
	

	public void fillWidth(LinearLayout linearLayout,float percent)
	{
		int screenW = getResources().getDisplayMetrics().widthPixels;
		
		ViewGroup.LayoutParams lparams = linearLayout.getLayoutParams();
		
		// For example a 1080 px wide screen with percent 0.5 gives 540; the cast drops any
		// fraction.
		lparams.width = (int) (screenW * percent);
		
		linearLayout.setLayoutParams(lparams);
		
	}

	@Override
	public void onBackPressed()
	{

		// 加上双击退出
		if (ready)
		{
			reset();

			Toast.makeText(this,"再按一次退出程序",Toast.LENGTH_LONG).show();
			ready = false;
		}
		else
		{
			super.onBackPressed();
		}
	}
	
	/**
	 * 透明度渐变动画
	 * 
	 * @param fadeIn   true 为从透明到不透明，false 为从不透明到透明
	 * @param timespan 动画时长
	 * @param delay    开始前的延迟
	 * @return Animation
	 */
	protected Animation getInAlphaAnimation(boolean fadeIn,int timespan,int delay)
	{
		// fadeIn true animates alpha from 0 to 1, false from 1 to 0.
		AlphaAnimation alphaAnimation = new AlphaAnimation(fadeIn?0:1,!fadeIn?0:1);
		alphaAnimation.setDuration(timespan);
		alphaAnimation.setRepeatMode(Animation.RESTART);
		alphaAnimation.setRepeatCount(0);
		alphaAnimation.setFillAfter(true);
		alphaAnimation.setFillBefore(true);
		alphaAnimation.setFillEnabled(true);
		alphaAnimation.setStartOffset(delay);
		return alphaAnimation;
	}
	 
	protected static Animation getAnimation(int timespan,int from,int to)
	{
		// from and to are horizontal pixel offsets, with no vertical movement, and the start is
		// always delayed 200 ms.
		TranslateAnimation alphaAnimation = new TranslateAnimation(from,to,0,0);
		alphaAnimation.setDuration(timespan);
		alphaAnimation.setRepeatMode(Animation.RESTART);
		alphaAnimation.setRepeatCount(0);
		alphaAnimation.setFillAfter(true);
		alphaAnimation.setFillBefore(true);
		alphaAnimation.setFillEnabled(true);
		alphaAnimation.setStartOffset(200);
		return alphaAnimation;
	}
	
	
}

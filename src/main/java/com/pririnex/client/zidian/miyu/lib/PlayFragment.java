/*
 * Cycles a pool of four centred views inside frameLayout1, starting one every 2400 ms. On each
 * turn the view is filled through the on更新数据 hook, then scaled up from nothing about its centre,
 * faded out and moved to a random offset. start begins the chain, and next reschedules itself on
 * the handler while enable is true. setEnable(false) or onDestroyView stops it. Subclasses supply
 * content through the empty hooks on初始化 and on更新数据.
 */
package com.pririnex.client.zidian.miyu.lib;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

@SuppressLint("NewApi")
public  class PlayFragment  extends Fragment implements View.OnClickListener {
	
	Handler handler = new Handler();
	 /**
	  * Holds the set started most recently; setEnable(false) cancels only this one.
	  */
	 AnimationSet animationSet;
	 boolean enable;
	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
		if(!enable){
			if(animationSet!=null)
			animationSet.cancel();
		}
	}



	/**
	 * index picks the pool view and wraps at list.length, while pos counts turns and never wraps.
	 */
	int index = 0;



	public View inflaterView() {
		return LayoutInflater.from(getActivity()).inflate(
				R.layout.play_item, null);
	}
 
	
	View[] list;
	@Override
	public View onCreateView(android.view.LayoutInflater inflater,
			android.view.ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.text_play_fragment, null);
		// Four views share the work. Each stays hidden until its scale animation starts, and is
		// placed at the centre of the frame.
		list = new View[] { inflaterView(), inflaterView(), inflaterView(),
				inflaterView() };
		ViewGroup vg = (ViewGroup) view.findViewById(R.id.frameLayout1);
		for (int i = 0; i < list.length; i++) {
			list[i].setVisibility(View.GONE);
			FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			fl.gravity = Gravity.CENTER;
			vg.addView(list[i], fl);
			on初始化(list[i]);
		}
		start();
		return view;
	};

	@Override
	public void onDestroyView() {
		setEnable(false);
		// setEnable(false) already makes a pending run skip next(); clearing the handler also
		// drops that pending run entirely.
		handler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}

	public void on初始化(View view) {

	}
	
	Typeface font;

	public Typeface getFont() {
		return font;
	}

	public void setFont(Typeface font) {
		this.font = font;
	
	}

	public void start() {
		enable=true;
		
		next();
		
	}

	int pos;

	public void next() {
		
		final View tv = list[index];
	
		on更新数据(tv, pos);
		float x=1.0f;
		animationSet=new AnimationSet(false);
		// All three animations start after a 1000 ms offset. The scale lasts 30000 ms, the fade
		// 8000 ms and the move 10000 ms, and x multiplies every duration, here by 1.
		animationSet.addAnimation(getInScaleAnimation(tv,(int)(30000f*x),1000));
		animationSet.addAnimation(getInAlphaAnimation(tv,false,(int)(8000f*x),1000));
		animationSet.addAnimation(getAnimation((int)(10000f*x),1000));
		tv.startAnimation(animationSet);
		// Waits getLazy() * 0.4 = 6000 * 0.4 = 2400 ms, so a given view comes round again after 4
		// * 2400 = 9600 ms. That is after its fade ended at 9000 ms, and startAnimation then
		// replaces its running set.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if(enable)
				next();
			}
		}, (long) (getLazy() * 0.4f));
		index++;
		pos++;
		if (index >= list.length)
			index = 0;
	}
	

	public void on更新数据(View v, int pos) {

	}

	public void onTextViewClick(TextView v) {

	}

	/**
	 * Base period in milliseconds; next waits 40 % of it between views.
	 */
	public int getLazy() {

		return 1000 * 6;
	}

	@Override
	public void onClick(View v) {
	}

	protected Animation getAnimation(int i,int lazy) {
		float size=getResources().getDisplayMetrics().density;
	
	   // Math.random() lies in [0, 1), so x and y end in (-500, 500] density-scaled pixels, which
	   // is up to 1000 px either way at density 2.
	   int x=(int) (500*size*(1-2f*Math.random()));
	   int y=(int) (500*size*(1-2f*Math.random()));
		 // The start x lies in (-20, 80] times density, and the start y is fixed 50 density units
		 // above the centre.
		 int xx=(int) (100*size*(0.8f-1f*Math.random()));
		 int yy=(int) (-50*size);
		TranslateAnimation animation = new TranslateAnimation(xx,x,yy,y);
		animation.setDuration(i);
		animation.setRepeatMode(Animation.RESTART);
		animation.setRepeatCount(0);
		animation.setFillAfter(true);
		animation.setFillBefore(true);
		animation.setFillEnabled(true);

		animation.setStartOffset(lazy);
		return animation;
	};

	protected Animation getInAlphaAnimation(View view ,boolean b, int i,
			int later) {
		// b false fades from 1 to 0 and b true from 0 to 1; next passes false.
		AlphaAnimation animation = new AlphaAnimation(b ? 0f : 1f, !b ? 0f : 1f);
		animation.setDuration(i);
		animation.setRepeatMode(Animation.RESTART);
		animation.setRepeatCount(0);
		animation.setFillAfter(true);
		animation.setFillBefore(true);
		animation.setFillEnabled(true);
		animation.setStartOffset(later);
		return animation;
	};

	protected Animation getInScaleAnimation(final View view,int i,
			int later) {
		
		// Grows from zero to about 41 times the view's size on each axis around its centre. The
		// listener registered here shows the view when the scale starts and hides it when it ends.
		ScaleAnimation animation = new ScaleAnimation(0f, 40.9f,0f, 40.8f,
	   	        Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
		  animation.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				view.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				view.setVisibility(View.GONE);
			}
		});
			
		animation.setDuration(i);
		animation.setRepeatMode(Animation.RESTART);
		animation.setRepeatCount(0);
		// With fill turned off, the scale does not persist once the animation ends.
		animation.setFillAfter(false);
		animation.setFillBefore(false);
		animation.setFillEnabled(false);
		animation.setStartOffset(later);
		return animation;
	};
}

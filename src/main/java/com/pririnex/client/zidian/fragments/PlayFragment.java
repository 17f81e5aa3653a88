/*
 * Plays a looping text show over four TextViews: next fills one view with a numbered caption,
 * starts a combined scale, fade and drift animation on it, and schedules itself again after
 * getLazy() ms while enable stays true. index cycles 0 to 3 to pick the view, while pos keeps
 * counting to number the captions. start clears pending callbacks and turns the loop on,
 * setEnable(false) cancels the current set and stops the next run, and onDestroyView clears the
 * handler.
 */
package com.pririnex.client.zidian.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.pririnex.client.zidian.lib.R;

@SuppressLint("NewApi")
public class PlayFragment extends Fragment implements OnClickListener {

	AnimationSet animationSet;
	Handler handler = new Handler();
	View[] list;
	/**
	 * Checked by each scheduled run; once false, the chain of next calls stops.
	 */
	boolean enable;
	int index = 0;

	public boolean isEnable() {
		return enable;
	}

	/**
	 * Caption counter passed to onShowTextView; grows by one per step and never wraps.
	 */
	int pos;

	public void setEnable(boolean enable) {
		this.enable = enable;
		if (!enable) {
			if (animationSet != null)
				animationSet.cancel();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.text_play_fragment, null);
		list = new View[] { view.findViewById(R.id.textView1), view.findViewById(R.id.textView2), view.findViewById(R.id.textView3), view.findViewById(R.id.textView4) };
		for (int i = 0; i < list.length; i++) {
			list[i].setVisibility(View.GONE);
			list[i].setOnClickListener(this);
		}
		start();
		return view;
	}

	/**
	 * Clearing pending callbacks first keeps a second start from running two chains at once.
	 */
	public void start() {
		enable = true;
		handler.removeCallbacksAndMessages(null);
		next();
	}

	@Override
	public void onDestroyView() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroyView();
	}

	/**
	 * Needs onCreateView to have filled list. With the default 1500 ms interval each view is
	 * reused every 6000 ms, e.g. steps 0, 4 and 8 all use textView1.
	 */
	public void next() {
		TextView tv = (TextView) list[index];
		onShowTextView(tv, pos);

		animationSet = new AnimationSet(false);
		animationSet.addAnimation(getInScaleAnimation(tv, 20000, 1000));
		animationSet.addAnimation(getInAlphaAnimation(false, 5000, 1000));
		animationSet.addAnimation(getAnimation(5000, 1000));
		tv.startAnimation(animationSet);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (enable) {
					next();
				}
			}
		}, getLazy());
		index++;
		pos++;
		if (index >= list.length) {
			index = 0;
		}
	}

	public void onShowTextView(TextView textview, int position) {
		textview.setText("text " + position);
	}

	public void onTextViewClick(TextView v) {

	}

	@Override
	public void onClick(View v) {
		onTextViewClick((TextView) v);
	}

	public int getLazy() {
		return 1500;
	}

	/**
	 * Each axis moves by (500 - 1000 * random), which lies in (-500, 500], scaled by density; e.g.
	 * random 0.25 at density 2 gives 500 px.
	 */
	protected Animation getAnimation(int duration, int offset) {

		float density = getResources().getDisplayMetrics().density;

		int toX = (int) ((500 - 1000 * Math.random()) * density);
		int toY = (int) ((500 - 1000 * Math.random()) * density);

		TranslateAnimation translate = new TranslateAnimation(0, toX, 0, toY);
		translate.setDuration(duration);
		translate.setRepeatMode(Animation.RESTART);
		translate.setRepeatCount(0);
		translate.setFillAfter(true);
		translate.setFillBefore(true);
		translate.setFillEnabled(true);
		translate.setStartOffset(offset);
		return translate;
	}

	/**
	 * With reverse false it fades from opaque to clear; the fill settings keep the end alpha after
	 * it finishes.
	 */
	protected Animation getInAlphaAnimation(boolean reverse, int duration, int offset) {
		AlphaAnimation alpha = new AlphaAnimation(reverse ? 0 : 1, !reverse ? 0 : 1);
		alpha.setDuration(duration);
		alpha.setRepeatMode(Animation.RESTART);
		alpha.setRepeatCount(0);
		alpha.setFillAfter(true);
		alpha.setFillBefore(true);
		alpha.setFillEnabled(true);
		alpha.setStartOffset(offset);
		return alpha;
	}

	protected Animation getInScaleAnimation(final View view, int duration, int offset) {

		// Grows from zero to about 41 times the view's size around its centre.
		ScaleAnimation scale = new ScaleAnimation(0, 40.9f, 0, 40.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		scale.setAnimationListener(new AnimationListener() {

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
		scale.setDuration(duration);
		scale.setRepeatMode(Animation.RESTART);
		scale.setRepeatCount(0);
		scale.setFillAfter(false);
		scale.setFillBefore(false);
		scale.setFillEnabled(false);
		scale.setStartOffset(offset);
		return scale;
	}

}

/*
 * Shows a title, a count and a text line, and periodically animates the text. A static index
 * shared by all instances staggers the first reveal: each created view waits 5000 × index ms
 * before showing its text. It then starts a loop that replays the animation every 15 s while
 * enable is true. Destroying the view stops the loop, clears pending callbacks and resets the
 * shared index to 0.
 */
package com.pririnex.client.zidian.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.pririnex.client.zidian.lib.R;

public class InfoFragment extends Fragment {
	TextView text;
	/**
	 * Shared by every instance: the first view created waits 0 ms, the second 5 s, the third 10 s;
	 * any onDestroyView resets it to 0 for all.
	 */
	static int index = 0;
	TextView label;
	Handler handler = new Handler();
	/**
	 * Checked on each tick of start(); false stops rescheduling.
	 */
	boolean enable;

	/**
	 * 是否启用文本变换
	 */
	public boolean isEnable() {
		return enable;
	}

	/**
	 * 设置是否启用文本变换
	 */
	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	/**
	 * 透明度动画
	 * 
	 * @param isOne 为 true 时淡入，否则淡出
	 * @param total 时长
	 * @param offset 延迟
	 * @return
	 */
	protected Animation getInAlphaAnimation(boolean isOne, int total,
			int offset) {

		// true goes from transparent to opaque, false the reverse; fill after keeps the final
		// alpha once the animation ends.
		AlphaAnimation aa = new AlphaAnimation(isOne ? 0.0f : 1.0f,
				isOne ? 1.0f : 0.0f);
		aa.setDuration(total);
		aa.setRepeatMode(Animation.RESTART);
		aa.setRepeatCount(0);
		aa.setFillAfter(true);
		aa.setFillBefore(true);
		aa.setFillEnabled(true);
		aa.setStartOffset(offset);

		return aa;
	}

	/**
	 * 缩放动画
	 * 
	 * @param isOne 为 true 时放大，否则缩小
	 * @param total 时长
	 * @param offset 延迟
	 * @return
	 */
	protected Animation getInScaleAnimation(boolean isOne, int total, int offset) {

		// Scales about the view's centre: true grows x from 1 to 20 and y from 1 to 20.8, false
		// shrinks x from 20 to 0 and y from 20 to 1; fill is disabled so the view returns to its
		// normal size afterwards.
		ScaleAnimation aa = new ScaleAnimation(isOne ? 1.0f : 20.0f,
				isOne ? 20.0f : 0.0f, isOne ? 1.0f : 20.0f,
				isOne ? 20.8f : 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		aa.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

			}
		});

		aa.setDuration(total);
		aa.setRepeatMode(Animation.RESTART);
		aa.setRepeatCount(0);
		aa.setFillAfter(false);
		aa.setFillBefore(false);
		aa.setFillEnabled(false);
		aa.setStartOffset(offset);
		return aa;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.info_fragment, null);

		label = (TextView) view.findViewById(R.id.titleView);
		TextView count = (TextView) view.findViewById(R.id.countView);
		this.text = (TextView) view.findViewById(R.id.textView);
		label.setText(getLabel());
		count.setText(getCount());
		this.text.setText(getText());
		// Hidden until the staggered reveal below.
		this.text.setVisibility(View.GONE);
		enable = true;
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				text.setVisibility(View.VISIBLE);
				start();
			}
		}, 5000 * index);
		// Incremented after scheduling, so the next instance created waits 5 s longer.
		index++;

		return view;
	}

	public String getText() {
		return "步步惊心";
	}

	/**
	 * 开始文本变换
	 */
	public void start() {
		if (enable) {
			// Replays the animation, then queues the next tick 15 s later; ticks stop once enable
			// is false or the handler is cleared.
			onDisplay(index);
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					start();
				}
			}, 15000);
		}
	}

	@Override
	public void onResume() {
		enable = true;
		super.onResume();
	}

	@Override
	public void onStart() {
		enable = true;
		super.onStart();
	}

	@Override
	public void onDestroyView() {
		this.enable = false;
		// A null token removes every pending runnable on this handler, both the first reveal and
		// the next loop tick.
		handler.removeCallbacksAndMessages(null);
		index = 0;
		super.onDestroyView();
	}

	/**
	 * 显示
	 * 
	 * @param index
	 */
	public void onDisplay(int index) {
		// 每隔15秒动态变更显示
		AnimationSet as = new AnimationSet(true);
		// Timeline within one 15 s tick: fade in over the first 2 s, then from 13 s a 1 s fade out
		// runs alongside a 5 s scale; the set shares one interpolator.
		as.addAnimation(getInAlphaAnimation(true, 2000, 0));
		as.addAnimation(getInScaleAnimation(true, 5000, 13000));
		as.addAnimation(getInAlphaAnimation(false, 1000, 13000));

		text.startAnimation(as);
	}

	public String getLabel() {
		return "";
	}

	public String getCount() {
		return "100";
	}

}

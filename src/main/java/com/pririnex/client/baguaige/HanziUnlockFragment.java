/*
 * Runs a trace-to-unlock screen: the user copies a character on a PaintViewBase, and on pen-up the
 * stroke score is turned into an arc angle on yuan. A self-rescheduling timer, started in onResume
 * and stopped through the enable flag, counts ticks since the last pen event. After three ticks it
 * calls t() to pass or fail, and eight ticks after a failed attempt it resets the screen. 状态
 * tracks the phase and gates those checks, while battery broadcasts reach onPowerInfo through
 * handler.
 */
package com.pririnex.client.baguaige;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.pririnex.client.fragments.FragmentBase;
import com.pririnex.client.widgets.Yuan2TextView;
import com.pririnex.client.zidian.lib.R;

public class HanziUnlockFragment extends FragmentBase implements PaintViewBase.OnPaintEvent {
	protected static final int MSG_REFERSH_UI = 1000;
	PaintViewBase paintView;
	Yuan2TextView yuan;
	/**
	 * Holds one of the state constants below; the timer compares it numerically, so their order
	 * matters.
	 */
	int 状态 = 待命状态;
	boolean enable;
	/**
	 * Ticks since the last pen down or up; the timer reads it to decide when to judge or reset.
	 */
	int timeCount = 0;
	/**
	 * Score that fills a full 360-degree circle; onCreateView replaces it with 150 dp in pixels.
	 */
	int scoreMax = 500;
	TextView textInfo;
	/**
	 * Angle in degrees from the last score, read by t() to pick the outcome.
	 */
	float f = 0;

	public static final int 失效状态 = -1;
	public static final int 待命状态 = 0;
	public static final int 书写状态 = 1;
	public static final int 观望状态 = 2;
	public static final int 通关状态 = 3;
	public static final int 通关失败 = 4;

	public PaintViewBase getPaintView() {
		return paintView;
	}

	public void setPaintView(PaintViewBase paintView) {
		this.paintView = paintView;
	}

	/**
	 * Posts itself again after time ms and counts a tick, so one call starts a loop that ends on
	 * the first tick after enable is cleared or the activity detaches. With 500 ms from onResume,
	 * judging comes about 1.5 s after pen-up, and a failed attempt resets about 2.5 s later.
	 */
	public void setInteval(final int time) {
		if (!enable || getActivity() == null)
			return;
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				setInteval(time);
			}
		}, time);
		timeCount += 1;
		// States above 书写状态 mean the stroke is finished, so the count is ignored while the user is
		// still writing.
		if (timeCount == 3 && get状态() > 书写状态) {
			t();
		}
		if (timeCount == 8 && get状态() == 通关失败)
			setReset();
	}

	// Judges the traced character by the angle its score filled
	public void t() {
		set状态(观望状态);
		// A full circle passes. With scoreMax 300, a score of 300 gives 360 and succeeds, while
		// 260 gives 312 and fails with the first message. Every failure sets 通关失败, so the timer
		// resets the screen at tick eight.
		if (f >= 360) {
			set状态(通关状态);
			textInfo.setText("解锁成功");
			// Finishing the activity and clearing enable also stops the timer loop.
			getActivity().finish();
			enable = false;
		} else if (f >= 300) {
			textInfo.setText("手气稍差，解锁失败");
			set状态(通关失败);
		} else if (f >= 250) {
			textInfo.setText("解锁失败，再试一次吧");
			set状态(通关失败);
		} else {
			textInfo.setText("解锁失败，还需练习哦");
			set状态(通关失败);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.hanzi_suo_paint_fragment, null);
		yuan = (Yuan2TextView) view.findViewById(R.id.yuan);
		paintView = (PaintViewBase) view.findViewById(R.id.paintView);
		textInfo = (TextView) view.findViewById(R.id.textInfo);
		paintView.setOnPaintEvent(this);
		yuan.setAngle(0);
		enable = true;
		// Ties a full circle to screen size: a density of 2.0 gives 300.
		scoreMax = (int) (150f * getActivity().getResources().getDisplayMetrics().density);
		return view;
	}

	public void set文字(String text) {
		if (paintView != null)
			paintView.setText(text);
	}

	@Override
	public void onPaintUp(int score) {
		状态 = 观望状态;
		// Restarting the count makes judging happen three ticks after this pen-up.
		timeCount = 0;
		// 360f keeps the division in float; a score above scoreMax gives more than 360.
		f = 360f * score / scoreMax;
		yuan.setAngle((int) (f));
		yuan.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPaintDown() {
		// Zeroing the count and entering 书写状态 stop the timer from judging mid-stroke.
		timeCount = 0;
		yuan.setVisibility(View.INVISIBLE);
		textInfo.setVisibility(View.INVISIBLE);
		状态 = 书写状态;
	}

	public void setReset() {
		set状态(待命状态);
		yuan.setVisibility(View.INVISIBLE);
		yuan.setAngle(0);
		timeCount = 0;
		textInfo.setText("");
		paintView.reset();
		paintView.setText(paintView.getText());
		textInfo.setText("临摹汉字解锁");
		// The hint fades in over 2 s after a 1 s delay.
		textInfo.startAnimation(getInAlphaAnimation(true, 2000, 1000));

	}

	public void onPowerInfo(String info) {

	}

	@Override
	public void onStop() {
		// 失效状态 is below every other state, and clearing enable ends the timer loop at its next
		// tick.
		状态 = 失效状态;
		enable = false;
		super.onStop();
	}

	@Override
	public void onDestroy() {
		enable = false;
		super.onDestroy();
		状态 = 失效状态;
	}

	@Override
	public void config(Paint userPaint, Paint systemPaint) {
		// These are ARGB colors: userPaint draws dark at about 80% alpha and systemPaint white at
		// about 33%.
		userPaint.setColor(0xcc000000);
		systemPaint.setColor(0x55ffffff);
		yuan.setVisibility(View.INVISIBLE);
		textInfo.setVisibility(View.INVISIBLE);
		paintView.setAnimation(getInAlphaAnimation(true, 2000, 100));
		// The hint fades in from 3 s to 5 s, and the posted fade-out then runs from 7 s to 8 s
		// after this call.
		textInfo.startAnimation(getInAlphaAnimation(true, 2000, 3000));
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				textInfo.startAnimation(getInAlphaAnimation(false, 1000, 1000));
			}
		}, 6000);
		textInfo.setText("临摹汉字解锁");
	}

	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_REFERSH_UI:
				// Battery text from the receiver arrives here and goes to onPowerInfo, which is
				// empty in this class.
				Log.i("aaa", msg.obj.toString());
				onPowerInfo(msg.obj.toString());
				break;

			default:
				break;
			}
		}
	};
	private BroadcastReceiver broadcast_receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals(Intent.ACTION_BATTERY_CHANGED)) {
				int status = intent.getIntExtra("status", 0);
				int health = intent.getIntExtra("health", 0);
				boolean present = intent.getBooleanExtra("present", false);
				int level = intent.getIntExtra("level", 0);
				int scale = intent.getIntExtra("scale", 0);
				int plugged = intent.getIntExtra("plugged", 0);
				int temperature = intent.getIntExtra("temperature", 0);
				int voltage = intent.getIntExtra("voltage", 0);
				String technology = intent.getStringExtra("technology");

				// Only level feeds the text; for example, level 80 gives "  电量80%".
				String strBuilder = "" + "  电量" + String.valueOf(level) + "%";

				Message msg = new Message();
				msg.what = MSG_REFERSH_UI;
				msg.obj = strBuilder;
				handler.sendMessage(msg);
			}
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		IntentFilter filter = new IntentFilter();
		filter.addAction(Intent.ACTION_BATTERY_CHANGED);
		// Registered here and unregistered in onPause, so each resume is matched by one pause.
		getActivity().registerReceiver(broadcast_receiver, filter);
		// enable must be set first, or setInteval returns without scheduling anything.
		enable = true;
		setInteval(500);
	}

	@Override
	public void onPause() {
		super.onPause();
		enable = false;
		getActivity().unregisterReceiver(broadcast_receiver);
	}

	/**
	 * Fill before keeps the start alpha during the start-offset delay, so a fading-in view stays
	 * hidden until the fade begins; fill after holds the end alpha.
	 */
	protected Animation getInAlphaAnimation(boolean fadeIn, int fadeDuration,
			int delay) {
		Animation alphaAnimation = null;
		alphaAnimation = new AlphaAnimation(fadeIn ? 0.0f : 1.0f,
				fadeIn ? 1.0f : 0.0f);
		alphaAnimation.setDuration(fadeDuration);
		alphaAnimation.setRepeatMode(Animation.RESTART);
		alphaAnimation.setRepeatCount(0);
		alphaAnimation.setFillAfter(true);
		alphaAnimation.setFillBefore(true);
		alphaAnimation.setFillEnabled(true);
		alphaAnimation.setStartOffset(delay);
		return alphaAnimation;
	}

	public int get状态() {
		return 状态;
	}

	public void set状态(int 状态) {
		this.状态 = 状态;
	}
}

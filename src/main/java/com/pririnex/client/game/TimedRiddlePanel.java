/*
 * Shows one riddle per dialog and holds back the answer for a while. A 100 ms timer updates the
 * elapsed time, the hint title and the view-answer button every second, and the answer can only be
 * revealed after 30 seconds. A sound button reads the riddle face aloud through the speaker built
 * in onActivityCreated. One correct fill of the slots ends the dialog, and the timer stops when
 * the answer is revealed or the riddle is solved.
 */
package com.pririnex.client.game;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.pririnex.client.core.Utils;
import com.pririnex.client.services.BaiduSpeaker;
import com.pririnex.client.zidian.miyu.lib.R;
import com.pririnex.client.zidian.tools.LevelProgress;

import pririnex.entity.miyu.谜语词条;

public class TimedRiddlePanel extends FillWordPanel<谜语词条> {

	LevelProgress 测试;
	int 关卡 = 0;
	int 关数 = 0;
	int 开始时间 = 0;
	boolean enableTime = true;

	public TimedRiddlePanel() {

	}

	Handler handler = new Handler();
	BaiduSpeaker speaker;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container,
				savedInstanceState);
		// Both buttons come from the layout inflated by the base class.
		soundAction = (Button) view.findViewById(R.id.soundAction);
		viewAnswerButton = (Button) view.findViewById(R.id.viewAnswer);
		viewAnswerButton.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.time();
				// Opens once 30 whole seconds have passed, when the label stops counting down. At
				// 12000 ms the toast asks the player to wait 18 seconds.
				if (开始时间 / 1000 >= 30) {
					onDisplayAnswer();
					enableTime = false;
					viewAnswerButton.setVisibility(View.GONE);
				} else {
					Toast.makeText(getActivity(),
							"请" + (30 - 开始时间 / 1000) + "秒后查看答案", Toast.LENGTH_LONG).show();
				}

			}

		
		});
		soundAction.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The speaker is assigned in onActivityCreated, which runs after this view is
				// built and before the player can tap.
				speaker.speak( getData().get谜面());
			}
		});
		time();
		开始测试();
		return view;
	}

	@Override
	public void on下一组() {
		Toast.makeText(getActivity(),
				"很棒，你猜对了！", Toast.LENGTH_LONG).show();
		enableTime = false;
		getDialog().dismiss();

	}

	/**
	 * Uses the same tick scheme as the level panel, but enableTime can also stop it: a tick that
	 * is already posted still adds its 100 ms, and then no new tick is posted.
	 */
	public void time() {
		if (getActivity() != null && enableTime) {
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					time();
					开始时间 += 100;
					if (开始时间 % 1000 == 0) {
						updateTitle();
					}
				}
			}, 100);
		}

	}

	 Button viewAnswerButton;
	/**
	 * Example: at 12000 ms the time view shows 12 seconds formatted and the button reads 查看答案(18);
	 * from 30000 ms on, the count is dropped and the text turns a mostly opaque dark grey.
	 */
	protected void updateTitle() {

		getTimeView().setText( Utils.format(开始时间 / 1000 ) );
		getTitleView().setText( getData().get提示() );
		if (开始时间 / 1000 < 30) {
			viewAnswerButton.setText("查看答案(" + (30 - 开始时间 / 1000) + ")");
		} else {
			viewAnswerButton.setText("查看答案");
			viewAnswerButton.setTextColor(0xee444444);
		}

	}
	
	Button soundAction;
	
	@Override
	public void 开始测试() {
		
		super.开始测试();
		关数++;
		
	}

	public void on显示分数() {

		getDialog().dismiss();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Built here because the speaker needs the activity, which is available by this point.
		speaker = new BaiduSpeaker( getActivity());
		speaker.setSpeed(3);
		speaker.setPitch(4);
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public String get答案(谜语词条 data) {
		return data.get谜底();
	}

	@Override
	public String get问题(谜语词条 data) {
		return data.get谜面();
	}

	@Override
	public String get问题文本(谜语词条 data) {
		return data.get谜面();
	}

	@Override
	public void on显示结果() {


		super.on显示结果();
	}

	public int get关卡() {
		return 关卡;
	}

	public void set关卡(int 关卡) {
		this.关卡 = 关卡;
	}

	public int get关数() {
		return 关数;
	}

	public void set关数(int 关数) {
		this.关数 = 关数;
	}

	public int get开始时间() {
		return 开始时间;
	}

	public void set开始时间(int 开始时间) {
		this.开始时间 = 开始时间;
	}

}

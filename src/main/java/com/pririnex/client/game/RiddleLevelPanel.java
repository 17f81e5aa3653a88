/*
 * Runs riddle entries through the fill-word panel level by level. The level number comes from the
 * launching intent, and each round loads the entry for that level. A 100 ms timer keeps the dialog
 * title showing the level, the rounds started and the elapsed seconds. After two solves, on显示结果
 * advances the saved progress if this was the furthest level reached, moves to the next level and
 * starts the next round a second later.
 */
package com.pririnex.client.game;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.pririnex.client.services.ProductManager;
import com.pririnex.client.zidian.miyu.lib.DictService;
import com.pririnex.client.zidian.tools.UnitQuizPanel;
import com.pririnex.client.zidian.tools.LevelProgress;

import pririnex.entity.miyu.谜语词条;

public class RiddleLevelPanel extends FillWordPanel<谜语词条> {

	LevelProgress 测试;
	int 关卡 =0;
	int 关数 =0;
	int 开始时间=0;
	public RiddleLevelPanel() {
		
		 
	}
	Handler handler = new Handler();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Read before super.onCreateView because 开始测试 below uses it to load the entry.
		关卡 = getActivity().getIntent().getIntExtra("index", 0);
		View view =  super.onCreateView(inflater, container, savedInstanceState);
		time();
		开始测试();
		return view;
	}
	
	/**
	 * Each tick reschedules itself first and then adds 100 ms, so the title refreshes on every
	 * tenth tick; the chain ends once the fragment is no longer attached to an activity.
	 */
	public void time() {
		if (getActivity() != null) {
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
	protected void updateTitle() {
		
		if (getDialog()!=null) {
			getDialog().setTitle( "关卡："+关卡+" 完成："+关数+" 耗时："+开始时间/1000+"秒" );	
		}
		
	}
	
	@Override
	public void 开始测试() {
		 setData(  DictService.findByWord( 关卡 ));
		 super.开始测试();
		 关数++;
		 // Starting a third round closes the dialog.
		 if (关数>2 ) {
			on显示分数();
		}
	}
	public void on显示分数(){
		
		getDialog().dismiss();
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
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
		
		测试 = (LevelProgress) ProductManager.getService(getActivity()).get业务数据(LevelProgress.class);
		// Progress only advances when the level just finished is the furthest one reached;
		// replaying an earlier level saves nothing.
		if (关卡==测试.get进度()) {
			测试.set进度(测试.get进度()+1);
			ProductManager.getService(getActivity()).save业务数据(测试);
			Toast.makeText(getActivity(),  "第"+测试.get进度()+"关以为你开启",Toast.LENGTH_LONG).show();
			UnitQuizPanel unitQuizPanel =  (UnitQuizPanel)getFragmentManager().findFragmentByTag("单元闯关面板");
				
		}
		Handler handler= new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				开始测试();
			}
		}, 1000);
		// Incremented before the delayed 开始测试 runs, so that round loads the next level's entry.
		关卡++;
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

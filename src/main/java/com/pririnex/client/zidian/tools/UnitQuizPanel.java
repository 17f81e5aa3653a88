/*
 * Lists riddle entries from DictService.简单 as a paged menu of levels. It greys out entries whose
 * id is beyond the stored LevelProgress and opens a RiddleLevelPanel for an index the progress
 * allows. The progress record 测试 is fetched in onActivityCreated, and both onItemSelected and
 * updateView read it.
 */
package com.pririnex.client.zidian.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pririnex.client.fragments.MenuSelectPanel;
import com.pririnex.client.game.RiddleLevelPanel;
import com.pririnex.client.services.ProductManager;
import com.pririnex.client.zidian.miyu.lib.DictService;
import com.pririnex.client.zidian.miyu.lib.R;

import java.util.List;

import pririnex.entity.miyu.谜语词条;

public class UnitQuizPanel extends MenuSelectPanel<谜语词条> {

	List<谜语词条> list;

	 public UnitQuizPanel() {
		// The entry list is loaded once, at construction, and getDataList returns the same list
		// every time.
		list=DictService.简单();	
	}

	@Override
	public List<谜语词条> getDataList() {
		return list;
	}
	
	LevelProgress 测试;
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The record is assigned before the base onActivityCreated runs, since the item callbacks
		// dereference 测试.
		测试=ProductManager.getService(getActivity()).get业务数据(LevelProgress.class);
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public void onItemSelected(View view, final 谜语词条 s, int index) {
		
		// Unlock rule: with 进度 at 4, indices 0 to 4 open a level and index 5 shows the toast
		// instead.
		if(index<=测试.get进度())
		{
		// 成长 changes the record only when it is enabled (see UsageRecord).
		测试.成长();
		// The chosen index travels to the level panel as an "index" extra on the host activity's
		// Intent.
		getActivity().getIntent().putExtra("index", index);
		RiddleLevelPanel fragment = new RiddleLevelPanel(){
			@Override
			public void on显示分数() {
				super.on显示分数();
				// After scores are shown, "index" is replaced by get关卡() and the same panel is
				// shown again under the same tag.
				getActivity().getIntent().putExtra("index", get关卡());
				show(getFragmentManager(), "GoGameFragment");
			}
		};
			fragment.show(getFragmentManager(), "GoGameFragment");
		}else
		{
			Toast.makeText(getActivity(), "请按进度开始闯关", Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	public int updateView(View v, 谜语词条 entry, int pos) {
		
		// Compares the entry id, not the list position, with 进度. Locked rows get a
		// semi-transparent black background (alpha 0x88) and dimmed grey text.
		if(entry.getId()>测试.get进度())
		{
		v.setBackgroundColor(0x88000000);	
		   ((TextView) v.findViewById(R.id.text)).setTextColor(0x99777777);
		   
		}
		// The base updateView runs for every row, locked or not.
		return super.updateView(v, entry, pos);
	}
	@Override
	public int inflateView(int position) {
		
		return super.inflateView(position);
	}

	@Override
	public int getPageSize() {
		
		// Each page of the menu holds 45 entries.
		return 45;
	}

	@Override
	public String getKey() {
		return "谜语闯关";
	}
	@Override
	public String getLabel(Object s) {
		谜语词条 n=(谜语词条) s;
		// Ids are 0-based, so the entry with id 0 is labelled "1".
		return (n.getId()+1)+"";
	}
	
}

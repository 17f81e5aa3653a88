/*
 * Lists 谜语词条 entries in a grid through DataListFragmentBase. The entries are fetched by a lazily
 * created ChengyuQuery on the data database and rendered with 汉字Adapter. Tapping an entry opens a
 * TimedRiddlePanel for it.
 */
package com.pririnex.client.zidian.miyu.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.game.TimedRiddlePanel;
import com.pririnex.client.service.DataService;
import com.pririnex.client.zidian.fragments.DataListFragmentBase;
import com.pririnex.zidian.ChengyuQuery;

import java.util.List;

import pririnex.entity.miyu.谜语词条;
import pririnex.zidian.ZDQuery;

public class WenziDictListFragment extends
		DataListFragmentBase<谜语词条> {
	
	ChengyuQuery query;

	@Override
	public ZDQuery<谜语词条>  getQuery() {
		// Created on the first call and reused afterwards, so every later call gets the same query
		// object.
		if(query==null)
			query= new ChengyuQuery(DataService.getDataDB());
		return query;
	}

	@Override
	public void update() {
		// Returns without change until both the grid and the data exist. Otherwise it resets the
		// column count and builds a fresh adapter on every call.
		if (getGridView() == null || getData() == null)
			return;
		getGridView().setColumnCount(getColCount());
		getGridView().setAdapter(createListAdapter(getData()));
	}

	@Override
	public void onDisplayFragment(谜语词条 sc, int pos) {
		// A new panel is created for each tap and shown under the tag 猜谜语面板.
		TimedRiddlePanel panel=new TimedRiddlePanel();
		panel.setData(sc);
		panel.show(getFragmentManager(), "猜谜语面板");
	}

	/**
	 * 编辑菜单选了谜语详情（请求1）：打开长按的谜语的详情页。
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == Activity.RESULT_OK)
			startActivity(new Intent(getActivity(), ContentActivity.class).putExtra("id", selectedItem.getSid()));
	}

	ObjectListAdapter<谜语词条> adapter;

	@Override
	public void reset() {

	}

 
	@Override
	public ListAdapter createListAdapter(List data) {
		// Builds from getData() rather than the data argument; update passes getData(), so the two
		// agree there. The adapter field keeps the latest adapter.
		adapter = new 汉字Adapter(getData());
		return adapter;
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=super.onCreateView(inflater, container, savedInstanceState);
		return view;
	}
	public String pwd="PLACEHOLDER_KEY1";
	public String pwd2="PLACEHOLDER_KEY2";
	public String pwd3="PLACEHOLDER_KEY3";
}

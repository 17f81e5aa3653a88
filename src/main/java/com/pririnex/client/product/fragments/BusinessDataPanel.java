/*
 * Lists the UsageRecord rows that DBHelper.find returns from ProductManager's product database,
 * one row per record, in a dialog titled by getTitle. The query runs once, when inflaterView
 * builds the ListView, and each row shows the record's name above its toString text. Taps on rows
 * are received but do nothing.
 */
package com.pririnex.client.product.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.fragments.DialogTemplateFragment;
import com.pririnex.client.service.DBHelper;
import com.pririnex.client.services.ProductManager;
import com.pririnex.entity.UsageRecord;
import com.pririnex.entity.OrderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单列表
 */
public class BusinessDataPanel extends DialogTemplateFragment implements AdapterView.OnItemClickListener {

	List<UsageRecord> data;
	ListView userListView;
	ObjectListAdapter adapter;

	@Override
	public String getTitle() {
		return "账单列表";
	}

	@Override
	public View inflaterView(LayoutInflater inflater) {
		userListView = new ListView(getActivity());
		
		//取得所有的记录
		List<UsageRecord> list = new DBHelper<UsageRecord>( ProductManager.getService(getActivity()).getProductDB()) {
			
		}.find();
		
		// The query result is copied into a list owned by this panel, and that list is the one the
		// adapter reads.
		data = new ArrayList<UsageRecord>();
		data.addAll(list);
		
	
		adapter = new ObjectListAdapter<UsageRecord>(data) {
			
			@Override
			public void updateView(UsageRecord data, View view,int pos) {
				
				TextView text1 = (TextView) view.findViewById(android.R.id.text1);
				TextView text2 = (TextView) view.findViewById(android.R.id.text2);
				
				text1.setText(data.get名称());
				text2.setText(data.toString());	
				
			}
			
			@Override
			public int inflateView(int pos,View convertView) {			
				// simple_list_item_2 is the platform layout that holds the text1 and text2 views
				// that updateView fills.
				return android.R.layout.simple_list_item_2;
			}
		};
		
		userListView.setOnItemClickListener(this);
		userListView.setAdapter(adapter);
		
		return userListView;
	}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
	}
	

	/**
	 * Static, so one value is shared by every instance of this panel.
	 */
	static	OrderInfo	当前用户;
	

	}

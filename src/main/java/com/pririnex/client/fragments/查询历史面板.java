/*
 * Dialog listing saved search records, each row showing the record's text and its formatted
 * creation time. It plugs into DialogTemplateFragment by overriding getTitle with a fixed title
 * and inflaterView with a list built in code, so no layout id is needed.
 */
package com.pririnex.client.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.core.Utils;
import com.pririnex.client.service.DBHelper;
import com.pririnex.client.service.DataService;

import java.util.List;

import pririnex.zidian.entity.检索记录;

public class 查询历史面板 extends DialogTemplateFragment implements
		AdapterView.OnItemClickListener {

	List<检索记录> data;
	ListView listview;

	@Override
	public String getTitle() {
		return "检索历史";
	}

	ObjectListAdapter<检索记录> adapter;

	@Override
	public View inflaterView(LayoutInflater inflater) {
		listview = new ListView(getActivity());
		// The empty braces make an anonymous subclass, which keeps 检索记录 as the type argument in
		// its generic superclass, where reflection can read it. The records are loaded once, when
		// the view is built.
		DBHelper<检索记录> db = new DBHelper<检索记录>(
				DataService.getConfigDB()) {
		};
		List<检索记录> list = db.find();
		adapter = new ObjectListAdapter<检索记录>(list) {

			@Override
			public int inflateView(int pos, View convertView) {
				return android.R.layout.two_line_list_item;
			}

			@Override
			public void updateView(检索记录 data, View view, int pos) {
				TextView text1 = (TextView) view
						.findViewById(android.R.id.text1);
				TextView text2 = (TextView) view
						.findViewById(android.R.id.text2);
				text1.setText(data.getData());
				text2.setText(Utils.formatDate(data.get创建时间()));
				
			}
		};
		listview.setOnItemClickListener(this);
		listview.setAdapter(adapter);
		return listview;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
	}
}

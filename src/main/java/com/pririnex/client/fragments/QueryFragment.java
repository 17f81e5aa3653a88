/*
 * Entry screen with a button that opens the app's configured main activity and then QueryActivity
 * before closing the current activity. It also fills a row with three disabled placeholder items
 * and, when an extension dictionary is available, shows its name and word count in units of ten
 * thousand. AppService is asked for that dictionary each time the view is created.
 */
package com.pririnex.client.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririnex.client.adapters.ViewGroupAdapter;
import com.pririnex.client.zidian.lib.QueryActivity;
import com.pririnex.client.zidian.lib.R;
import com.pririnex.client.zidian.services.AppService;
import com.pririnex.tools.ext.ExtWordBank;

import java.util.ArrayList;
import java.util.List;

public class QueryFragment extends FragmentBase {

	public void startMainActivity() {
		try {
			// The target class name comes from the main_class string resource; if no such class
			// exists, the error is only printed and nothing is started.
			Class clazz = Class.forName(getString(R.string.main_class));
			Intent intent = new Intent(getActivity(), clazz);
			// Passes the activeShared flag on when the current activity's intent carries it.
			if (getActivity().getIntent().hasExtra("activeShared")) {
				intent.putExtra("activeShared", true);
			}
			intent.putExtra("model", 1);
			startActivity(intent);
			// Both activities are started in this order before the current one is finished.
			Intent query_intent = new Intent(getActivity(), QueryActivity.class);
			startActivity(query_intent);
			getActivity().finish();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	LinearLayout toolsView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.query_fragment, null);
		toolsView = (LinearLayout) view.findViewById(R.id.level);
		TextView v = (TextView) view.findViewById(R.id.dict_info);
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		View enterQueryButton = view.findViewById(R.id.enter_query);
		enterQueryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startMainActivity();
			}
		});
		// Three empty strings act as placeholders, each drawn with the disabled item layout.
		List<String> list = new ArrayList<String>();
		list.add("");
		list.add("");
		list.add("");

		new ViewGroupAdapter<String>(toolsView, list) {
			@Override
			public ViewGroup.LayoutParams getItemLayoutParams() {
				ViewGroup.MarginLayoutParams vm = new ViewGroup.MarginLayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				// Each placeholder asks for a 20-pixel margin on every side.
				vm.setMargins(20, 20, 20, 20);
				ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(vm);
				return layoutParams;
			}

			@Override
			public void updateView(String data, View view, int pos) {
				TextView text = (TextView) view.findViewById(R.id.text);
				text.setText(data);
			}

			@Override
			public int inflateView(int pos, View convertView) {
				return R.layout.unit_item_disable;
			}
		}.apply();
		ExtWordBank dict = AppService.getService(getActivity())
				.get词库服务().get扩展词库();
		// With no extension dictionary the label keeps whatever text the layout gives it.
		if(dict!=null){
			int count = dict.get词汇量();
			// Integer division drops the remainder, so a count of 123456 is shown as 12.
			v.setText("【"+dict.get名称()+"】"+(count / 10000) + "万词汇");
		}
		return view;
	}
}

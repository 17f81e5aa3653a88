/*
 * Dialog fragment that lays out a list of JSON objects as a flow of items, each showing an image
 * from "head" and a title from "name". The list must be set with setData before the view is
 * created, because onCreateView hands it straight to the adapter and apply builds the item views.
 * Clicking an item opens comments through AppService with that object's "mz" and "id" values.
 */
package com.pririnex.client.fragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.api.R;
import com.pririnex.client.adapters.ViewGroupAdapter;
import com.pririnex.client.zidian.services.AppService;
import com.pririnex.client.widgets.FlowLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用程序
 * @类名 AppFragment
 * @包名 com.pririnex.client.fragments
 */
public class AppFragment extends DialogFragment {
	List<JSONObject> data;
	FlowLayout layout_2;
	ItemAdapter itemAdapter;
	JSONObject studio;

	
	
	public int inflater() {
		return R.layout.display_icon_b_item;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		layout_2 = new FlowLayout(getActivity());
		
		itemAdapter = new ItemAdapter(layout_2, data);
		itemAdapter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The clicked view's id is used as the index into data, so this works only when
				// each item view's id equals its list position.
				JSONObject user = data.get(v.getId());
				try {
					AppService
							.getService(getActivity())
							.goComment(user.getString("mz"),
									user.getString("id"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		itemAdapter.apply();
		return layout_2;
	}
	
	public List<JSONObject> getData() {
		return data;
	}

	public void setData(List<JSONObject> data) {
		this.data = data;
	}

	
	
	/*
	 * 显示内容
	 */
	class ItemAdapter extends ViewGroupAdapter<JSONObject> {

		public ItemAdapter(ViewGroup view, List<JSONObject> data) {
			super(view, data);
		}

		public String name() {
			return "name";
		}
		
		@Override
		public ViewGroup.LayoutParams getItemLayoutParams() {
			return new ViewGroup.LayoutParams (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		
		@Override
		public int inflateView(int pos, View convertView) {
			return inflater();
		}

		@Override
		public void updateView(JSONObject json, View convertView,
				int position) {

			// Objects without "head" leave the item view as inflated; if "name" is missing, the
			// image is still requested and the JSONException is only printed.
			if (json.has("head")) {
				ImageView head = (ImageView) convertView
								.findViewById(R.id.head);
				try {
					ImageCache.IMAGE_CACHE.get(json.getString("head"), head);
					TextView title = (TextView) convertView
							.findViewById(R.id.title);
					title.setText(json.getString(name()));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

}

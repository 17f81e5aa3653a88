/*
 * Shows a paged grid of JSON items, each drawn as an icon loaded from its "head" value, with its
 * "name" set on a hidden label. The items come from the list given to the constructor, or are
 * parsed lazily from the "data" argument in getDataList. Selecting an item starts an activity by
 * action name, opens its URL, or hands its "mz" and "id" to AppService.
 */
package com.pririnex.client.zidian.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.client.fragments.MenuSelectPanel;
import com.pririnex.client.zidian.services.AppService;
import com.pririnex.client.zidian.lib.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class AppSelectPanel extends MenuSelectPanel<JSONObject> {

	List<JSONObject> data;

	public AppSelectPanel() {
		super();
	}

	public AppSelectPanel(String param) {
		super();
	}

	@SuppressLint("ValidFragment")
	public AppSelectPanel(List<JSONObject> data) {
		this.data = data;
		// Kept in the arguments too, as JSON text, which a panel the system re-creates gets back.
		Bundle args = new Bundle();
		args.putString("data", new JSONArray(data).toString());
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// 0x18000000 is ARGB, so the pager gets a faint, mostly transparent black background.
		view.findViewById(R.id.pager).setBackgroundColor(0x18000000);
		return view;
	}

	@Override
	public List<JSONObject> getDataList() {
		// Parses only while the field is unset, as after the no-argument constructors; a bad entry
		// stops the loop but keeps the items already added.
		if (data == null && getArguments() != null) {
			data = new ArrayList<JSONObject>();
			try {
				JSONArray array = new JSONArray(getArguments().getString("data"));
				for (int i = 0; i < array.length(); i++)
					data.add(array.getJSONObject(i));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return data;
	}

	@Override
	public int updateView(View view, JSONObject item, int index) {
		TextView textView = (TextView) view.findViewById(R.id.labelView);
		// The name is still set on the label, but the label stays hidden, so only the icon shows.
		textView.setVisibility(View.GONE);
		try {
			textView.setText(item.getString("name"));
			ImageView image = (ImageView) view.findViewById(R.id.image);
			// ImageCache loads the picture for the "head" value into this item's image view.
			ImageCache.IMAGE_CACHE.get(item.getString("head"), image);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 1;
	}

	@Override
	public int getNumCol() {
		return 4;
	}

	@Override
	public String getKey() {
		return "番茄作品";
	}

	@Override
	public int getDeplay() {
		return 0;
	}

	@Override
	public int getPageSize() {
		return 8;
	}

	@Override
	public int inflateView(int pos) {
		return R.layout.icon_item;
	}

	@Override
	public void onItemSelected(View view, JSONObject item, int index) {
		try {
			// "intent" wins over "url". The fallback needs both "mz" and "id"; if either is
			// absent, the JSONException is printed and super.onItemSelected still runs.
			if (item.has("intent")) {
				String intentaddr = item.getString("intent");
				// The string becomes the intent's action, not a URI.
				Intent intent = new Intent(intentaddr);
				startActivity(intent);
			} else {
				if (item.has("url")) {
					String url = item.getString("url");
					Intent intent = new Intent();
					intent.setAction("android.intent.action.VIEW");
					Uri content_url = Uri.parse(url);
					intent.setData(content_url);
					startActivity(intent);
				} else
					AppService.getService(getActivity()).goComment(item.getString("mz"), item.getString("id"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		super.onItemSelected(view, item, index);
	}

}

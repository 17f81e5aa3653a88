/*
 * Lists modules from the "data" array of a JSON object through MenuList's adapter. Each row shows
 * a name, an open or download hint, and a "new" badge unless ApplicationService has recorded the
 * package as read. Each row's view id is set to its position, so the click handler set in init can
 * map the clicked view back to its docs entry. It then asks the service to start that module and
 * marks it read when the start succeeds.
 */
package com.pririnex.client.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.lib.updater.ApplicationService;
import com.pririnex.client.lib.updater.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleListView extends MenuList {
	List<JSONObject> docs;
	ApplicationService service;

	public ModuleListView(Context context) {
		super(context);
	}

	public ModuleListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ModuleListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Any exception, such as a missing "data" array, is printed, and no new adapter is set.
	 */
	public void setData(JSONObject data) {
		try {
			docs = new ArrayList<JSONObject>();
			JSONArray arr = data.getJSONArray("data");
			Log.i("json s", data.toString());
			for (int i = 0; i < arr.length(); i++) {
				docs.add(arr.getJSONObject(i));
			}
			ObjectListAdapter<JSONObject> adapter = new ObjectListAdapter<JSONObject>(docs) {

				public LinearLayout.LayoutParams getItemLayoutParams() {
					return new LinearLayout.LayoutParams(-1, -2);
				}

				@SuppressLint("NewApi")
				@Override
				public void updateView(JSONObject data, View view, int pos) {
					// The click handler in init reads this id as the index into docs.
					view.setId(pos);
					ImageView iconView = (ImageView) view.findViewById(R.id.icon);
					TextView titleView = (TextView) view.findViewById(R.id.titleView);
					TextView textView = (TextView) view.findViewById(R.id.memoView);
					try {
						String icon = data.getString("icon");
						ImageCache.IMAGE_CACHE.get(icon, iconView);
						String memo = "点击打开";
						String packageName = data.getString("packageName");
						if (data.has("memo")) {
							memo = data.getString("memo");
						}
						View new_icon = view.findViewById(R.id.icon_new);
						if (service.isHasRead(packageName)) {
							new_icon.setVisibility(View.GONE);
						} else {
							new_icon.setVisibility(View.VISIBLE);
						}
						iconView.setImageResource(R.drawable.doc_icon);
						titleView.setText(data.getString("name"));
						// An installed package shows the memo (the default open hint unless the
						// entry has "memo"); otherwise the download hint is shown.
						textView.setText(service.checkIntsall(packageName) != null ? memo + "" : "点击下载");
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}

				@Override
				public int inflateView(int pos, View convertView) {
					return R.layout.record_list_item;
				}
			};
			setAdapter(adapter);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void init() {
		super.init();
		service = new ApplicationService(getContext());
		setOnItemClick(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				int index = view.getId();
				try {
					// The badge is hidden at once, but the read mark is stored only when
					// startAction returns true.
					view.findViewById(R.id.icon_new).setVisibility(View.GONE);
					String packageName = docs.get(index).getString("packageName");
					if (service.startAction(docs.get(index))) {
						service.hasRead(packageName);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}
}

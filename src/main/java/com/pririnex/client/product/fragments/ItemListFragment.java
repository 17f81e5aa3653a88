/*
 * Shows a three-column grid of items loaded from a per-app JSON endpoint inside a dialog-style
 * fragment. inflaterView builds the grid and the adapter, then starts the request. The reply is
 * parsed on the handler's thread into FontInfo objects, which are appended to data before the
 * adapter is refreshed. onActivityCreated sets the loading text from get载入中, and a successful
 * parse replaces it with getTitle. Tapping a cell opens a ProductInfoFragment dialog for that
 * item.
 */
package com.pririnex.client.product.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.api.R;
import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.core.API;
import com.pririnex.client.fragments.DialogTemplateFragment;
import com.pririnex.entity.OrderInfo;
import com.pririnex.tools.ext.FontInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemListFragment extends DialogTemplateFragment implements AdapterView.OnItemClickListener {
	static OrderInfo 当前用户;
	ObjectListAdapter adapter;
	List<FontInfo> data;
	GridView userListView;
	Handler handler = new Handler();

	@Override
	public String getTitle() {

		return "字体列表";
	}

	@Override
	public View inflaterView(LayoutInflater inflater) {

		userListView = new GridView(getActivity());
		userListView.setNumColumns(3);
		userListView.setOnItemClickListener(this);

		String packagePath = getActivity().getPackageName();
		data = new ArrayList<FontInfo>();
		// The endpoint is keyed by package name, so package a.b requests
		// .../services/tools/a.b.php.
		String path = "http://apps.service.example/services/tools/" + packagePath + ".php";
		Log.i("log ", path);
		new API(path) {

			@Override
			public void onUpdateData(final JSONObject json) throws JSONException {
				Log.i("json", json.toString());
				// Parsing is posted to handler, so it uses the data list and adapter as they are
				// when the Runnable runs, not as they were when the request started.
				handler.post(new Runnable() {

					@Override
					public void run() {
						// Any exception, such as a missing "product" array, ends the loop before
						// notifyDataSetChanged and before the title is reset, so the loading text
						// stays.
						try {
							JSONArray product = json.getJSONArray("product");
							for (int i = 0; i < product.length(); i++) {
								productAdd(product.getJSONObject(i));
							}
							adapter.notifyDataSetChanged();
							if (getDialog() != null) {
								getDialog().setTitle(getTitle());
							}
						} catch (Exception ex) {
							ex.printStackTrace();
						}

					}
				});
			}
		}.doRequest();
		// This is the list that the adapter below wraps and that onItemClick indexes.
		data = new ArrayList<FontInfo>();

		adapter = new ObjectListAdapter<FontInfo>(data) {

			@Override
			public void updateView(FontInfo data, View view, int pos) {
				ImageView icon = (ImageView) view.findViewById(R.id.imageView);
				TextView title = (TextView) view.findViewById(R.id.titleView);
				TextView text = (TextView) view.findViewById(R.id.textView);
				TextView memo = (TextView) view.findViewById(R.id.memoView);

				// The icon is requested from ImageCache.IMAGE_CACHE with get图片() and the cell's
				// ImageView.
				ImageCache.IMAGE_CACHE.get(data.get图片(), icon);
				title.setText(data.get名称());
				text.setText(data.get参数());
				memo.setText(data.get描述());

			}

			@Override
			public int inflateView(int pos, View convertView) {

				return R.layout.product_tools_item;
			}
		};
		userListView.setOnItemClickListener(this);
		userListView.setAdapter(adapter);

		return userListView;
	}

	@Override
	public void onActivityCreated(Bundle arg0) {

		super.onActivityCreated(arg0);
		if (getDialog() != null) {
			getDialog().setTitle(get载入中());
		}
	}

	public String get载入中() {

		return "商品载入中..";
	}

	protected void productAdd(JSONObject obj) {
		FontInfo cp = new FontInfo();
		try {
			// If from throws, the item is still added with whatever fields were set before the
			// failure.
			cp.from(obj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		data.add(cp);

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {

		// pos indexes data directly, which lines up with the grid rows because the adapter wraps
		// the same list.
		FontInfo product = data.get(pos);
		ProductInfoFragment show = new ProductInfoFragment();
		show.setData(product);
		android.support.v4.app.FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_UNSET);
		show.show(ft, "dfww");

	}
}

package com.pririnex.client.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapts a JSON array of objects: each row is made by createView (by default inflated from the
 * layout inflateView names), then updateView binds the object at that position to it.
 */
public abstract class BaseJsonAdapter extends BaseAdapter {

	JSONArray data;

	public BaseJsonAdapter(JSONArray data) {
		this.data = data;
	}

	public JSONArray getData() {
		return data;
	}

	public void setData(JSONArray data) {
		this.data = data;
	}

	/**
	 * Layout id of the row at this position; adapters that override createView need none.
	 */
	public int inflateView(int pos, View convertView) {
		// 0 is not a layout id, so a subclass that keeps the default createView must override
		// this.
		return 0;
	}

	public View createView(int position, View convertView, ViewGroup parent) {
		return LayoutInflater.from(parent.getContext()).inflate(inflateView(position, convertView),
				parent, false);
	}

	public abstract void updateView(JSONObject json, View view, int position) throws JSONException;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows skip createView, so rows with different layouts need matching view types
		// or a reused row keeps the wrong layout.
		if (convertView == null)
			convertView = createView(position, convertView, parent);
		// A row whose object cannot be read is logged and left unbound.
		try {
			updateView(getData().getJSONObject(position), convertView, position);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return convertView;
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.length();
	}

	@Override
	public Object getItem(int position) {
		// opt returns null for an out-of-range index instead of throwing; unlike getCount, data
		// must not be null here.
		return data.opt(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}

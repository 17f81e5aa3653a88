/*
 * Feeds the entries of a JSONObject to a list widget: position n maps to the n-th key from
 * names(), and the subclass's updateView fills a row from that key's value. Rows come from
 * createView only when no recycled view is passed in, so updateView must overwrite everything a
 * reused row shows. currentPage is only stored and returned here.
 */
package com.pririnex.client.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonObjectAdapter extends BaseAdapter {
	int currentPage;

	JSONObject data;

	public JSONObject getData() {
		return data;
	}

	public void setData(JSONObject data) {
		this.data = data;
	}

	public JsonObjectAdapter(JSONObject data) {
		this.data = data;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = createView(position, convertView, parent);

		try {
			// Passes the value, not the key, to updateView; a JSONException is printed and the row
			// is returned unfilled.
			updateView(getData().get(getData().names().getString(position)),
					convertView, position);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return convertView;
	}

	public View createView(int position, View convertView, ViewGroup parent) {
		TextView item = new TextView(parent.getContext());
		// The default row just shows the position, e.g. "3" for the fourth entry.
		item.setText(position + "");
		return item;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public abstract void updateView(Object item, View convertView, int position)
			throws JSONException;

	@Override
	public int getCount() {
		return data.names().length();
	}

	@Override
	public Object getItem(int position) {
		try {
			// Returns the key name; if the lookup fails, the Integer position is returned instead.
			return data.names().getString(position);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		return 1;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return true;
	}

}

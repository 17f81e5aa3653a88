package com.pririnex.client.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Adapts a list of objects: each row is inflated from the layout inflateView names, then
 * updateView binds the item at that position to it.
 */
public abstract class ObjectListAdapter<T> extends BaseAdapter {

	List<T> data;

	public ObjectListAdapter(List<T> data) {
		this.data = data;
	}

	public List<T> getData() {
		return data;
	}

	public void setData(List<T> data) {
		this.data = data;
	}

	/**
	 * Layout id of the row at this position.
	 */
	public abstract int inflateView(int pos, View convertView);

	public abstract void updateView(T data, View view, int pos);

	public View createView(int pos, View convertView, ViewGroup parent) {
		return LayoutInflater.from(parent.getContext()).inflate(inflateView(pos, convertView),
				parent, false);
	}

	/**
	 * Layout params for a row added straight into a container rather than through a list view.
	 */
	public ViewGroup.LayoutParams getItemLayoutParams() {
		// Rows span the container's width and take their own height.
		return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// createView runs only for fresh rows; recycled views go straight to updateView.
		if (convertView == null)
			convertView = createView(position, convertView, parent);
		// The list must hold at least getCount() items; changing it without notifyDataSetChanged
		// can make get throw.
		updateView(getData().get(position), convertView, position);
		return convertView;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be built before its data exists.
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		// Unlike getCount, this does not allow a null list.
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}

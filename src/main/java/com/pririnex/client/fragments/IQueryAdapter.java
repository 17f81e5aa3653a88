package com.pririnex.client.fragments;

/**
 * 查询适配器接口
 * @类名 IQueryAdapter
 * @包名 com.pririnex.client.fragments
 */
public interface IQueryAdapter {
	/**
	 * Values are looked up by position; the current item is a single index.
	 */
	Object getValue(int position);
	int getCurrentItem();
	void setCurrentItem(int currentItem);
	void notifyDataSetChanged();
}

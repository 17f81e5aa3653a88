/*
 * Selection panel callbacks for T items: key, column count, and per-position item and blank view
 * inflation.
 */
package com.pririnex.client.fragments;

import android.view.View;

/**
 * 选择框
 * @类名 ISelectPanel
 * @包名 com.pririnex.client.fragments
 */
public interface ISelectPanel<T> {
	
	String getKey();
	
	int getNumCol();
	
	int inflateView(int position);
	
	int updateView(View convertView, T t, int position);

	int inflateBlankView(int position);
}

/*
 * Declares five methods a panel over items of type T provides, one taking a View, a T value and an
 * int.
 */
package com.pririnex.client.zidian.fragments;

import android.view.View;

public interface ISelectPanel<T> {
	 
	public int girdCount();
	public String getKey();
	public int inflateView(int layoutId);

	public int inflateBlankView(int layoutId);
	public int updateView( View view, T postion, int obj);

}

/*
 * Callback that a unit panel invokes with the chosen item and its index.
 */
package com.pririnex.client.zidian.miyu.lib;

interface OnPanelClick<T> {
	void onItemClick(T data,int index);
}

/*
 * Single-method callback that hands a result of type T back to the caller.
 */
package com.pririnex.client.zidian.services;

public interface Callback<T> {
	void back(T data);
}

package com.pririnex.client.service;

/**
 * The Interface Callback.
 */
public interface Callback<T> {
	
	/**
	 * Receives the result of an asynchronous operation.
	 */
	public void back(T obj);
}

package com.pririnex.client.service;

/**
 * The Interface ICallback.
 */
public interface ICallback<T> {

	/**
	 * Receives the result of an asynchronous operation.
	 */
	public void back(T obj);
}

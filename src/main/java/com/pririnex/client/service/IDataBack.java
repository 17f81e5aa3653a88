/*
 * A single-method callback that hands a list of results to onBack.
 */
package com.pririnex.client.service;

import java.util.List;

/**
 * The Interface IDataBack.
 */
public interface IDataBack<T> {
	public void onBack(List<T> list);
}

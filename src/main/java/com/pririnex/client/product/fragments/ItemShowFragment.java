/*
 * An empty class with only a no-argument constructor and no state.
 */
package com.pririnex.client.product.fragments;

public class ItemShowFragment {

	public ItemShowFragment() {

	}

}

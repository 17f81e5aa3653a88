package com.pririnex.client.product.fragments;

import android.content.Context;

/**
 * The folded row of a ToolListView: lists the tools past its maxCount, each run when tapped.
 */
public class ToolSelectorView extends ToolListView {
	/**
	 * Adds no behaviour of its own; everything comes from ToolListView.
	 */
	public ToolSelectorView(Context context) {
		super(context);
	}
}

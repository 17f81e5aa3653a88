/*
 * Puts adapter rows straight into a plain ViewGroup instead of a list widget: apply requests every
 * position's view with no view to recycle and adds it with getItemLayoutParams. One shared click
 * listener, which must be set before apply, is attached to each child.
 */
package com.pririnex.client.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

public abstract class ViewGroupAdapter<T> extends ObjectListAdapter<T> {

	ViewGroup parent;
	View.OnClickListener onClickListener;

	public ViewGroupAdapter(ViewGroup view,List data) {
		super(data);
		parent = view;
	}

	public ViewGroup.LayoutParams getItemLayoutParams() {
		return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
	}

	public void apply() {
		apply(true);
	}

	public void apply(boolean clear) {
		if(clear)
			parent.removeAllViews();
		for (int i = 0; i < getCount(); i++) {
			View view = getView(i, null, parent);
			parent.addView(view, getItemLayoutParams());
			if (this.onClickListener != null) {
				view.setOnClickListener(onClickListener);
				view.setClickable(true);
			}
			// The child's id equals its position, so the shared listener can tell items apart
			// through v.getId().
			view.setId(i);
		}
	}

	public View.OnClickListener getOnClickListener() {
		return onClickListener;
	}

	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public ViewGroup getParent() {
		return parent;
	}

	public void setParent(ViewGroup parent) {
		this.parent = parent;
	}
}

package com.pririnex.client.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.pririnex.client.adapters.ObjectListAdapter;

/**
 * A short vertical list that builds every row of its adapter at once. Each row's id is its
 * position, so one click listener (setOnItemClick) can tell the rows apart.
 */
public class MenuList extends LinearLayout {

	View.OnClickListener onItemClick;

	public MenuList(Context context) {
		super(context);
		init();
	}

	public MenuList(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public MenuList(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public void init() {
		setOrientation(VERTICAL);
	}

	public void setAdapter(ObjectListAdapter<?> adapter) {
		removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			// Rows are never reused: each setAdapter builds every row anew.
			View view = adapter.getView(i, null, this);
			// A click handler reads view.getId() to get the row's position, 0 to count - 1.
			view.setId(i);
			// The listener may still be null here, and setOnItemClick later fills it into rows
			// that already exist.
			view.setOnClickListener(onItemClick);
			addView(view, adapter.getItemLayoutParams());
		}
	}

	public void setOnItemClick(View.OnClickListener onItemClick) {
		this.onItemClick = onItemClick;
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setOnClickListener(onItemClick);
		}
	}
}

/*
 * Stand-in for the origamilabs StaggeredGridView, which is not served on any public repository. A
 * small working multi-column grid: it makes a view for every item of its ListAdapter, puts each
 * into the shortest column, follows the adapter's data changes, scrolls vertically by dragging,
 * reports a tap on an item to its OnItemClickListener (also through performItemClick) and a long
 * press to its OnItemLongClickListener.
 */
package com.origamilabs.library.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public class StaggeredGridView extends ViewGroup {

	public interface OnItemClickListener {
		void onItemClick(StaggeredGridView parent, View view, int position, long id);
	}

	public interface OnItemLongClickListener {
		boolean onItemLongClick(StaggeredGridView parent, View view, int position, long id);
	}

	ListAdapter adapter;
	int columnCount = 2;
	int itemMargin;
	OnItemClickListener onItemClickListener;
	OnItemLongClickListener onItemLongClickListener;
	boolean longPressed;
	final Runnable longPress = new Runnable() {
		@Override
		public void run() {
			int i = childAt(downX, downY);
			if (i >= 0 && onItemLongClickListener != null) {
				longPressed = onItemLongClickListener.onItemLongClick(StaggeredGridView.this, getChildAt(i), i,
						adapter.getItemId(i));
			}
		}
	};
	int[] viewTypes = new int[0];
	int contentHeight;
	final int touchSlop;
	float downX;
	float downY;
	float lastY;
	boolean dragging;

	final DataSetObserver observer = new DataSetObserver() {
		@Override
		public void onChanged() {
			populate();
		}

		@Override
		public void onInvalidated() {
			populate();
		}
	};

	public StaggeredGridView(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setColumnCount(int columnCount) {
		this.columnCount = Math.max(1, columnCount);
		requestLayout();
	}

	public void setItemMargin(int itemMargin) {
		this.itemMargin = itemMargin;
		requestLayout();
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		onItemClickListener = listener;
	}

	public void setOnItemLongClickListener(OnItemLongClickListener listener) {
		onItemLongClickListener = listener;
	}

	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(observer);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(observer);
		}
		removeAllViews();
		viewTypes = new int[0];
		scrollTo(0, 0);
		populate();
	}

	/**
	 * Makes the children anew from the adapter; the old child at a position is handed back as the
	 * convertView when its view type is the same.
	 */
	void populate() {
		// Every item of the adapter gets a view at once, and all of them stay attached. The
		// origamilabs grid instead makes views only for the items on screen and recycles the ones
		// scrolled away. Here a long adapter costs one view per item.
		View[] old = new View[getChildCount()];
		for (int i = 0; i < old.length; i++) {
			old[i] = getChildAt(i);
		}
		int[] oldTypes = viewTypes;
		removeAllViews();
		int count = adapter == null ? 0 : adapter.getCount();
		viewTypes = new int[count];
		for (int i = 0; i < count; i++) {
			viewTypes[i] = adapter.getItemViewType(i);
			boolean reuse = i < old.length && i < oldTypes.length && oldTypes[i] == viewTypes[i];
			View child = adapter.getView(i, reuse ? old[i] : null, this);
			LayoutParams lp = child.getLayoutParams();
			addView(child, lp != null ? lp : generateDefaultLayoutParams());
		}
		requestLayout();
		invalidate();
	}

	/** Tells the OnItemClickListener that the item at position was clicked; false without one. */
	public boolean performItemClick(View view, int position, long id) {
		if (onItemClickListener == null) {
			return false;
		}
		playSoundEffect(SoundEffectConstants.CLICK);
		onItemClickListener.onItemClick(this, view, position, id);
		return true;
	}

	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
	}

	int columnWidth(int width) {
		return Math.max(0, (width - getPaddingLeft() - getPaddingRight() - itemMargin * (columnCount + 1)) / columnCount);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int childWidthSpec = MeasureSpec.makeMeasureSpec(columnWidth(width), MeasureSpec.EXACTLY);
		int[] bottoms = new int[columnCount];
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int h = child.getLayoutParams().height;
			child.measure(childWidthSpec, h >= 0 ? MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
					: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			int column = shortest(bottoms);
			bottoms[column] += itemMargin + child.getMeasuredHeight();
		}
		contentHeight = getPaddingTop() + bottoms[tallest(bottoms)] + itemMargin + getPaddingBottom();
		setMeasuredDimension(width, resolveSize(contentHeight, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int columnWidth = columnWidth(r - l);
		int[] bottoms = new int[columnCount];
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			int column = shortest(bottoms);
			int left = getPaddingLeft() + itemMargin + column * (columnWidth + itemMargin);
			int top = getPaddingTop() + bottoms[column] + itemMargin;
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
			bottoms[column] += itemMargin + child.getMeasuredHeight();
		}
		scrollTo(0, Math.min(getScrollY(), maxScroll()));
	}

	static int shortest(int[] bottoms) {
		int column = 0;
		for (int i = 1; i < bottoms.length; i++) {
			if (bottoms[i] < bottoms[column]) {
				column = i;
			}
		}
		return column;
	}

	static int tallest(int[] bottoms) {
		int column = 0;
		for (int i = 1; i < bottoms.length; i++) {
			if (bottoms[i] > bottoms[column]) {
				column = i;
			}
		}
		return column;
	}

	int maxScroll() {
		return Math.max(0, contentHeight - getHeight());
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			downY = lastY = ev.getY();
			dragging = false;
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > touchSlop) {
			dragging = true;
		}
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = lastY = ev.getY();
			dragging = false;
			longPressed = false;
			postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
			break;
		case MotionEvent.ACTION_MOVE:
			if (dragging || Math.abs(ev.getY() - downY) > touchSlop) {
				dragging = true;
				removeCallbacks(longPress);
				// Scrolling follows the finger only and stops as soon as it lifts, with no fling.
				// The origamilabs grid keeps scrolling with the finger's speed on release.
				int y = (int) Math.max(0, Math.min(maxScroll(), getScrollY() + lastY - ev.getY()));
				scrollTo(0, y);
			}
			lastY = ev.getY();
			break;
		case MotionEvent.ACTION_UP:
			removeCallbacks(longPress);
			int i = childAt(ev.getX(), ev.getY());
			if (!dragging && !longPressed && i >= 0) {
				performItemClick(getChildAt(i), i, adapter.getItemId(i));
			}
			dragging = false;
			break;
		case MotionEvent.ACTION_CANCEL:
			removeCallbacks(longPress);
			dragging = false;
			break;
		}
		return true;
	}

	/** The position of the visible child under the point (in view coordinates), or -1. */
	int childAt(float fx, float fy) {
		int x = (int) fx;
		int y = (int) fy + getScrollY();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
					&& y >= child.getTop() && y < child.getBottom()) {
				return i;
			}
		}
		return -1;
	}
}

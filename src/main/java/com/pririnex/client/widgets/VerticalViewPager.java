package com.pririnex.client.widgets;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a PagerAdapter stacked top to bottom and scrolled vertically; each page is
 * getPageHeight(position) of the pager's own height.
 */
public class VerticalViewPager extends ScrollView {
	LinearLayout pages;
	PagerAdapter adapter;
	List<Object> items = new ArrayList<Object>();

	public VerticalViewPager(Context context) {
		super(context);
		pages = new LinearLayout(context);
		pages.setOrientation(LinearLayout.VERTICAL);
		addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Destroys the pages of the previous adapter and builds every page of the new one.
	 */
	public void setAdapter(PagerAdapter adapter) {
		// On the first call items is empty, so the old adapter, still null, is never touched.
		// Pages are destroyed last to first.
		for (int i = items.size() - 1; i >= 0; i--) {
			this.adapter.destroyItem(pages, i, items.get(i));
		}
		items.clear();
		this.adapter = adapter;
		for (int i = 0; i < adapter.getCount(); i++) {
			// instantiateItem is expected to add its page to the pages layout. The returned object
			// is kept so it can be handed back to destroyItem.
			items.add(adapter.instantiateItem(pages, i));
		}
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = MeasureSpec.getSize(heightMeasureSpec);
		if (adapter != null && height > 0) {
			// Child i is treated as page i, so pages must be added one child each, in order.
			for (int i = 0; i < pages.getChildCount(); i++) {
				// For example, a height of 800 and a page height of 0.5 give a 400-pixel page. A
				// height of 0 leaves the pages as they were.
				pages.getChildAt(i).getLayoutParams().height = (int) (height * adapter.getPageHeight(i));
			}
		}
		// The heights are set first, so the scroll view measures the pages at their new sizes.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}

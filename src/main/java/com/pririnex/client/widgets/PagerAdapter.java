package com.pririnex.client.widgets;

import android.view.View;
import android.view.ViewGroup;

/**
 * Pages of a VerticalViewPager: each page is made by instantiateItem and takes getPageHeight of
 * the pager's height.
 */
public abstract class PagerAdapter {
	/**
	 * The default from getItemPosition, meaning a page keeps its position.
	 */
	public static final int POSITION_UNCHANGED = -1;

	public abstract int getCount();

	public abstract boolean isViewFromObject(View view, Object object);

	/**
	 * The base methods throw, so an adapter has to override both. VerticalViewPager calls
	 * instantiateItem for every page and destroyItem when the adapter is replaced.
	 */
	public Object instantiateItem(ViewGroup container, int position) {
		throw new UnsupportedOperationException("instantiateItem");
	}

	public void destroyItem(ViewGroup container, int position, Object object) {
		throw new UnsupportedOperationException("destroyItem");
	}

	public int getItemPosition(Object object) {
		return POSITION_UNCHANGED;
	}

	public float getPageWidth(int position) {
		return 1f;
	}

	/**
	 * A fraction of the pager's height, where 1 is a full page.
	 */
	public float getPageHeight(int position) {
		return 1f;
	}
}

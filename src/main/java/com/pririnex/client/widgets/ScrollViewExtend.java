/*
 * A plain ScrollView whose only constructor takes an AttributeSet, so it can be inflated from
 * layout XML.
 */
package com.pririnex.client.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The menu's vertical scroll box.
 */
public class ScrollViewExtend extends ScrollView {

	public ScrollViewExtend(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}

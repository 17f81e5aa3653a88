/*
 * Lets a fragment supply the view to show in the title bar, built with the given context.
 */
package com.pririnex.client.activitys;

import android.content.Context;
import android.view.View;

public interface ITitleFragment {
	
	/**
	 * 在fragment中返回所需要显示在titlebar中的内容，也可以返回一个新的添加进titlebar ，使其显示在特定的位置中 ，
	 * @param context
	 */
	public View getTitleView(Context context);

}

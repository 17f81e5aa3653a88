/*
 * Reaches the help item as a user would. It opens the menu, moves the "other" panel's pager to its
 * last page, taps 帮助文档 and builds the ActivityTemplate from the intent that tap started. It then
 * finds the web view inside that screen's fragment and checks the asset URL it loaded. Finally it
 * reads the same asset directly to check its content.
 */
package com.pririnex.client.zidian.miyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.pririnex.client.core.FileUtils;
import com.pririnex.client.widgets.WebView;
import com.pririnex.client.zidian.lib.ActivityTemplate;
import com.pririnex.client.zidian.miyu.meizu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 帮助文档 in the left menu opens the help page from the app's assets in a web view. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	/**
	 * Depth-first: a view is tested before its children, and children in index order. Returns the
	 * first view that is an instance of type, or null if there is none.
	 */
	static View first(View view, Class<?> type) {
		if (type.isInstance(view))
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = first(((ViewGroup) view).getChildAt(i), type);
				if (found != null)
					return found;
			}
		return null;
	}

	@Test
	public void helpItemShowsTheHelpPage() throws Exception {
		AppStart.reset();
		MainActivity main = AppStart.start();
		main.showMenu();
		UserActions.idle(200);
		View other = main.findViewById(R.id.other);
		ViewPager pages = (ViewPager) first(other, ViewPager.class);
		pages.setCurrentItem(pages.getAdapter().getCount() - 1);
		UserActions.idle(200);
		UserActions.tap(other, "帮助文档");
		Intent intent = shadowOf(main).getNextStartedActivity();
		ActivityTemplate help = Robolectric.buildActivity(ActivityTemplate.class, intent).setup().get();
		WebView web = (WebView) first(help.findViewById(R.id.mainFragment), WebView.class);
		assertEquals("file:///android_asset/help.html", shadowOf(web).getLastLoadedUrl());
		assertTrue(FileUtils.loadAssets(help, "help.html").contains("使用说明"));
	}
}

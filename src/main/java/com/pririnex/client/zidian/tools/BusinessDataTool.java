/*
 * Shows a BusinessDataPanel dialog with a fade transition each time the tool is run, then returns
 * whatever CoverItem's 执行 returns.
 */
package com.pririnex.client.zidian.tools;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;

import com.pririnex.client.product.fragments.BusinessDataPanel;
import com.pririnex.client.services.ProductManager;
import com.pririnex.tools.CoverItem;

public class BusinessDataTool extends CoverItem {


	@Override
	public boolean 执行(Context context, Object tag) {
		
		BusinessDataPanel fragment = new BusinessDataPanel();
		// The transaction comes from ProductManager's static fragment manager, not from the passed
		// Context.
		FragmentTransaction ft = ProductManager.getFragmentManager().beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		fragment.show(ft, "业务数据动作");
		return super.执行(context, tag);
	}
}

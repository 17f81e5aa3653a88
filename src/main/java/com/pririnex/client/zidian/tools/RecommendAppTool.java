/*
 * Starts ActivityTemplate hosting a BrowerFragment, with the URL read from R.string.app_list and
 * the title and display options passed as extras. It then returns the base CoverItem result.
 */
package com.pririnex.client.zidian.tools;

import android.content.Context;
import android.content.Intent;

import com.pririnex.client.fragments.BrowerFragment;
import com.pririnex.client.zidian.lib.ActivityTemplate;
import com.pririnex.client.zidian.lib.R;
import com.pririnex.tools.CoverItem;

public class RecommendAppTool extends CoverItem {
    
	@Override
	public boolean 执行(Context context,Object tag) {
		Intent intent = new Intent(context, ActivityTemplate.class);
		intent.putExtra("url",context.getString(R.string.app_list));
		intent.putExtra("fragment", BrowerFragment.class.getName());
		// Android throws when an activity is started from a non-Activity Context without
		// FLAG_ACTIVITY_NEW_TASK, so this lets any Context be passed in.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("title", "番茄精品应用");
		// These options are the String "1", not booleans, so the receiver must read them as string
		// extras.
		intent.putExtra("showToolbar", "1");
		intent.putExtra("openWithBrowser", "1");
		context.startActivity(intent);
		return super.执行(context,tag);
	}

	@Override
	public String get名称() {
			
		return "番茄精品";
	}
	
}

/*
 * Starts ActivityTemplate hosting a TagChatFragment and uses getMessageTag() for both the title
 * and tag extras. It extends 道具 rather than CoverItem.
 */
package com.pririnex.client.zidian.tools;

import android.content.Context;
import android.content.Intent;

import com.pririnex.client.fragments.TagChatFragment;
import com.pririnex.client.zidian.lib.ActivityTemplate;
import com.pririnex.tools.道具;

public class TagGroupChatTool extends 道具 {


	
	/**
	 * Returns null here, so both extras in 执行 are null unless a subclass overrides this method.
	 */
	public String getMessageTag() {
		return null;
	}
	
	@Override
	public boolean 执行(Context context, Object tag)
	{
		Intent intent = new Intent(context, ActivityTemplate.class);
		intent.putExtra("fragment", TagChatFragment.class.getName());
		intent.putExtra("title", getMessageTag());
		intent.putExtra("tag", getMessageTag());
		context.startActivity(intent);
		
		return super.执行(context, tag);
	}
}

/*
 * Only supplies a fixed label through get名称. Its 执行 returns CoverItem's result unchanged.
 */
package com.pririnex.client.zidian.tools;

import android.content.Context;

import com.pririnex.tools.CoverItem;

public class WordLibraryTool extends CoverItem {

	@Override
	public boolean 执行(Context context, Object tag) {
		return super.执行(context, tag);
	}

	@Override
	public String get名称() {

		return "更多番茄应用..";
	}
}

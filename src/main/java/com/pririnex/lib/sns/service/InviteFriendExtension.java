/*
 * A CoverItem entry with a fixed display label whose 执行 only defers to the CoverItem base
 * behavior.
 */
package com.pririnex.lib.sns.service;

import android.content.Context;

import com.pririnex.tools.CoverItem;

public class InviteFriendExtension extends CoverItem {

	@Override
	public boolean 执行(Context context, Object t) {

		return super.执行(context, t);
	}

	@Override
	public String get名称() {
		return "邀请好友";
	}
}

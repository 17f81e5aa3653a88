/*
 * A 道具 subclass whose 执行 override only delegates to the parent.
 */
package com.pririnex.tools;

import android.content.Context;

public class CoverItem extends 道具
{
	@Override
	public boolean 执行(Context context, Object t) {
		return super.执行(context, t);
	}
}

/*
 * A 词库资源 subclass whose name is always its simple class name.
 */
package com.pririnex.tools.ext;

import com.pririnex.tools.词库资源;

public class ExtWordBank extends 词库资源 {
	@Override
	public String get名称() {
		return getClass().getSimpleName();
	}
}

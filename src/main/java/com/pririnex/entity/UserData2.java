/*
 * Overrides get名称 to return the runtime class's simple name, so each subclass is named after
 * itself whatever 名称 holds.
 */
package com.pririnex.entity;

public class UserData2 extends UsageRecord {

	@Override
	public String get名称() {
		return this.getClass().getSimpleName();
	}
}

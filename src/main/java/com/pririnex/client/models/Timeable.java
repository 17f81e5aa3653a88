/*
 * Exposes creation and modification times plus a count of modifications.
 */
package com.pririnex.client.models;

public interface Timeable {
	public long getCreateTime();
	public long getModifyTime();
	
	public int getModifyCount();
}

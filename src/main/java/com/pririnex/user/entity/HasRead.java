package com.pririnex.user.entity;

/**
 * Marks a document id as read, with the time it was read (ms).
 */
public class HasRead {
	String id;
	/**
	 * A long in ms, unlike the int Utils.time() values stored elsewhere.
	 */
	long createTime;

	public void setId(String id) {
		this.id = id;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
}

/*
 * Marks objects that can be identified by a string id.
 */
package com.pririnex.client.models;

public interface UserData {
	
	public String getId();

}

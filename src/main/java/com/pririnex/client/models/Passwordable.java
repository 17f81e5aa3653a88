/*
 * Getter and setter pairs for a username and password held by an object.
 */
package com.pririnex.client.models;

public interface Passwordable {
	
	public String getPassword();
	public void setPassword(String password);
	
	public String getUsername();
	public void setUsername(String username);
	
}

/*
 * Declares no members; implementing it only tags a class with this type.
 */
package com.pririnex.client.models;

public interface Favable {
	
}

/*
 * Lets an object expose an image reference as a string.
 */
package com.pririnex.client.entity;

public interface IImageable {
	String getImage();
}

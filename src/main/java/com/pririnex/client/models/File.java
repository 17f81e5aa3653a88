/*
 * Describes a stored file with ids, content, URL, timestamps and an int kind.
 */
package com.pririnex.client.models;

public interface File extends Timeable{
	public String getGroup();
	public String getName();
	public String getId();
	public byte[] getData();
	public String getUrl();
	
	
	
	/**
	 * Named kind codes 0 to 6 for the int that getType returns.
	 */
	public static final int TYPE_FILE = 0;
	public static final int TYPE_IMAGE = 1;
	public static final int TYPE_SOUND = 2;
	public static final int TYPE_VIDEO = 3;
	public static final int TYPE_ICON = 4;
	public static final int TYPE_LINK = 5;
	public static final int TYPE_PROJECT = 6;
	
	
	
	public int getType();
	
	
}

package com.pririnex.client.entity;

/**
 * A picture or a film picked for upload: its type, its image address and its name.
 */
public class Media implements IImageable {

	public static final int TYPE_IMAGE = 0;
	public static final int TYPE_MOVIE = 1;

	/**
	 * One of TYPE_IMAGE or TYPE_MOVIE; a new Media starts at 0, TYPE_IMAGE.
	 */
	int type;
	String image;
	String name;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setName(String name) {
		this.name = name;
	}
}

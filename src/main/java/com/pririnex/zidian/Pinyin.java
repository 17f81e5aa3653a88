/*
 * Holds two strings, zm and name, read and written through plain getters and setters.
 */
package com.pririnex.zidian;

public class Pinyin {

    String zm;

    public String getZm() {
	return zm;
    }

    public void setZm(String zm) {
	this.zm = zm;
    }

    public String getName() {
	return name;
    }

    public void setName(String name) {
	this.name = name;
    }

    String name;

}

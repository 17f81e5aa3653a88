package com.pririnex.zidian;

/**
 * One item of a list answer in a conversation: a title, a summary and a link.
 */
public class 正文列表 {

    /**
     * There is no constructor, so all three fields stay null until their setters run.
     */
    String 标题;

    String 简介;

    String 链接;

    public String get标题() {
	return 标题;
    }

    public void set标题(String 标题) {
	this.标题 = 标题;
    }

    public String get简介() {
	return 简介;
    }

    public void set简介(String 简介) {
	this.简介 = 简介;
    }

    public String get链接() {
	return 链接;
    }

    public void set链接(String 链接) {
	this.链接 = 链接;
    }

}

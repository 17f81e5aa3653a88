/*
 * Holds one 对话记录 as plain data, with no logic of its own: string fields 昵称, 正文 and 头像, int fields
 * 图标, 发送时间 and 分组, and a list of 正文列表 objects. Each field has a getter and setter with no checks.
 * The list setter stores the given reference and the getter returns that same list.
 */
package com.pririnex.zidian;

import java.util.List;

public class 对话记录 {

    String 昵称;

    public String get昵称() {
	return 昵称;
    }

    public void set昵称(String 昵称) {
	this.昵称 = 昵称;
    }

    public String get正文() {
	return 正文;
    }

    public void set正文(String 正文) {
	this.正文 = 正文;
    }

    public String get头像() {
	return 头像;
    }

    public void set头像(String 头像) {
	this.头像 = 头像;
    }

    String 正文;

    String 头像;

    int 图标;

    public int get图标() {
	return 图标;
    }

    public void set图标(int 图标) {
	this.图标 = 图标;
    }

    int 发送时间;

    public int get发送时间() {
	return 发送时间;
    }

    public void set发送时间(int 发送时间) {
	this.发送时间 = 发送时间;
    }

    int 分组;

    public int get分组() {
	return 分组;
    }

    public void set分组(int 分组) {
	this.分组 = 分组;
    }

    List<正文列表> 正文列表;

    public List<正文列表> get正文列表() {
	return 正文列表;
    }

    public void set正文列表(List<正文列表> 正文列表) {
	this.正文列表 = 正文列表;
    }

}

/*
 * Holds one signed-in user's login data as plain fields with accessors: ids, nickname, avatar and
 * name, two times and a login count.
 */
package com.pririnex.client.entity;

/**
 * The signed-in user's login record, kept in the app database.
 */
public class LoginConfig {
	String openId;
	String sessionId;
	String nick;
	String head;
	String name;
	int time;
	int loginTime;
	int loginCount;

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getNick() {
		return nick;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Time of the first login (Utils.time()).
	 */
	public void setTime(int time) {
		this.time = time;
	}

	public int getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(int loginTime) {
		this.loginTime = loginTime;
	}

	/**
	 * Counts one more login by bumping loginCount in place; nothing here stores the change.
	 */
	public void incLogin() {
		loginCount++;
	}
}

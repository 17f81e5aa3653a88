/*
 * Extends WeiboUser with per-account session data: open id, access token, the 刷新会话 and 过期时间
 * values, a message id, an update time and the LoginAuth used. The constructors only reuse
 * WeiboUser's Weibo and JSON paths, so all of these fields keep their defaults until their setters
 * are called.
 */
package com.pririnex.lib.sns.entity;

import com.pririnex.lib.sns.service.u793eu4ea4API;

import org.json.JSONException;
import org.json.JSONObject;

public class SocialAccount extends WeiboUser {
	LoginAuth 认证信息;
	String openId;
	long 过期时间;
	String 刷新会话;
	String accessToken;
	int updateTime;
	String messageId;
	/**
	 * No setter is declared for API, so API() returns null unless code in this package assigns the
	 * field.
	 */
	u793eu4ea4API API;

	public SocialAccount() {
	}

	public SocialAccount(Weibo latestWeibo) {
		super(latestWeibo);
	}

	public SocialAccount(JSONObject datasource) throws JSONException {
		super(datasource);
	}

	@Override
	public String toString() {
		return get名字() + " " + " " + getOpenId();
	}

	public int getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(int updateTime) {
		this.updateTime = updateTime;
	}

	public String getOpenId() {
		return openId;
	}

	public void setOpenId(String openId) {
		this.openId = openId;
	}

	public LoginAuth get认证信息() {
		return 认证信息;
	}

	public void set认证信息(LoginAuth 认证信息) {
		this.认证信息 = 认证信息;
	}

	public u793eu4ea4API API() {
		return API;
	}

	public String get刷新会话() {
		return 刷新会话;
	}

	public void set刷新会话(String 刷新会话) {
		this.刷新会话 = 刷新会话;
	}

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public long get过期时间() {
		return 过期时间;
	}

	public void set过期时间(long 过期时间) {
		this.过期时间 = 过期时间;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}
	public String 最后更新ID;
	public int 最后更新时间;
}

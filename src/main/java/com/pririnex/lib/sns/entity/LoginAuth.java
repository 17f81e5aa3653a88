/*
 * Describes one login choice by a display name and an icon id, and keeps the Context most recently
 * passed to 认证 or setContext.
 */
package com.pririnex.lib.sns.entity;

import android.content.Context;
import android.content.Intent;

import com.pririnex.client.service.Callback;

public class LoginAuth {
	String 名称;
	int 图标;
	Context context;
	
	public LoginAuth() {
	}

	public LoginAuth(int icon, String name) {
		this.图标 = icon;
		this.名称 = name;
	}

	public String get名称() {
		return 名称;
	}

	public void set名称(String 名称) {
		this.名称 = 名称;
	}

	public int get图标() {
		return 图标;
	}

	public void set图标(int 图标) {
		this.图标 = 图标;
	}

	/**
	 * Stores the given Context through setContext, so getContext returns it afterwards.
	 */
	public void 认证(Context activity,
			Callback<SocialAccount> callback) {
		this.setContext(activity);
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}

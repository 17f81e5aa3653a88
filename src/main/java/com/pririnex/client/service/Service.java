/*
 * Base service that only holds a Context, which setContext can swap after construction.
 */
package com.pririnex.client.service;

import android.content.Context;

/**
 * 服务基类：每个服务绑定一个Context。
 */
public class Service {
	Context context;

	public Service(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}
}

/*
 * Service subclass holding only its context.
 */
package com.pririnex.client.zidian.services;

import android.content.Context;

import com.pririnex.client.service.Service;

public class MenuService extends Service {
	public MenuService(Context context) {
		super(context);
	}
}

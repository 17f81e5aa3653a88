/*
 * Service subclass that only passes its context on to Service.
 */
package com.pririnex.client.zidian.services;

import android.content.Context;

import com.pririnex.client.service.Service;

public class AccountService extends Service {
	public AccountService(Context context) {
		super(context);
	}
}

/*
 * Service subclass that only keeps the context it is given.
 */
package com.pririnex.client.zidian.services;

import android.content.Context;

import com.pririnex.client.service.Service;

public class ShareService extends Service {
	public ShareService(Context context) {
		super(context);
	}
}

/*
 * Adds nothing to Service beyond a constructor that passes the context up.
 */
package com.pririnex.client.zidian.services;

import android.content.Context;

import com.pririnex.client.service.Service;

public class WebService extends Service {

	public WebService(Context context) {
		super(context);
	}

}

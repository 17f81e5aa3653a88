/*
 * Service subclass with nothing beyond its constructor.
 */
package com.pririnex.client.zidian.services;

import android.content.Context;

import com.pririnex.client.service.Service;

public class QueryService extends Service {
	public QueryService(Context context) {
		super(context);
	}
   
}

/*
 * Reads the list of word libraries from the config database through a DBHelper.
 */
package com.pririnex.client.zidian.services;

import android.content.Context;

import com.pririnex.client.service.DBHelper;
import com.pririnex.client.service.DataService;
import com.pririnex.client.service.Service;

import java.util.List;

import pririnex.zidian.entity.词库;

public class BookService extends Service {
	public BookService(Context context) {
		super(context);
	}

	public void 初始化词库() {

	}

	public List<词库> 词库列表() {
		// The empty anonymous subclass records 词库 as DBHelper's type argument in its class
		// signature, where reflection can read it at run time.
		DBHelper<词库> dm = new DBHelper<词库>(DataService.getConfigDB()) {

		};
		return dm.find();
	}
}

/*
 * 开始执行 calls 执行, then 成长, then stores this object in ProductManager's product database and
 * commits, and returns 执行's result. The base 执行 only logs its argument and returns false.
 */
package com.pririnex.tools;

import android.content.Context;
import android.util.Log;

import com.pririnex.client.services.ProductManager;

public class 本地服务<T> extends ExtService {
	
	public boolean 开始执行(Context context, T t){
		boolean b = 执行(context, t);
		成长();
		ProductManager.getService(context).getProductDB().store(this);
  	ProductManager.getService(context).getProductDB().commit();
  	return b;
	}
	
	public boolean 执行(Context context,T t){
		Log.i(getClass().getName(), "exe "+t);
		return false;
	}
	@Override
	public String get名称() {
		return getClass().getSimpleName();
	}
}

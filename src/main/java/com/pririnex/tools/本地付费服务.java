package com.pririnex.tools;

import android.content.Context;
import android.util.Log;

import com.pririnex.client.services.ProductManager;

/**
 * Same run cycle as 道具, plus its own 结束时间 field, which hides the one in OnlineResource and
 * defaults to 0.
 */
public class 本地付费服务<T> extends ExtService {
	int 结束时间;
	
	
	/**
	 * Runs first, then 成长, then stores and commits, so the stored record reflects the run even
	 * when 执行 returns false.
	 */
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


public int get结束时间() {
	return 结束时间;
}


public void set结束时间(int 结束时间) {
	this.结束时间 = 结束时间;
}
}

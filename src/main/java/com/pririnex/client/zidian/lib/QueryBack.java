package com.pririnex.client.zidian.lib;

import java.util.List;

import pririnex.zidian.ZDQuery;

/** 
 * 查询回调
 *
 */
public interface QueryBack<T> {
	/**
	 * 回调方法
	 * @param results 查询结果集
	 * @param root 查询结果根节点
	 */
	public void callback(List<T> results, ZDQuery<T> root);
}

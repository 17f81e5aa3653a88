package com.pririnex.client.zidian.lib;

import pririnex.zidian.ZDQuery;

/**
 * 词典查询的接口，不同的词典，应该提供具体的实现
 * @ClassName: IDictQueryable 
 * @Description: 词典查询的基本接口
 */
public interface IDictQueryable {
	
	
	/**
	 * 查询对应词
	 * 
	 * @param word	要查找的字符或单词
	 * @return ZDQuery 查询结果
	 */
	public  ZDQuery query(String word);
	

	/**
	 * 查询对应词，结果通过回调返回
	 * 
	 * @param word		要查找的字符或单词
	 * @param queryBack 查询回调方法
	 */
	public void query(String word,QueryBack queryBack);
	
	
	/**
	 * 重置词典
	 */
	public void reset();

}

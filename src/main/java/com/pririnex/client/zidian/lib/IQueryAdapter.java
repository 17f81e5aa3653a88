package com.pririnex.client.zidian.lib;

/**
 * 查询结果显示列表的适配器接口
 * @ClassName: IQueryAdapter 
 */
public interface IQueryAdapter {

	/**
	 * 获取当前选中项
	 * @Title: getCurrentItem 
	 * @return int    当前项的位置 
	 */
	public int getCurrentItem();
	
	/**
	 * 设定当前选中项
	 * @Title: setCurrentItem 
	 * @param current 当前项的位置
	 */
	public void setCurrentItem(int current);
	
	
	/**
	 * 刷新列表
	 * @Title: notifyDataSetChanged 
	 */
	public void notifyDataSetChanged();
	
	
	/**
	 * 获取某一项查询内容
	 * @Title: getValue 
	 * @param index 项的位置
	 * @return Object    该项的内容 
	 */
	public Object getValue(int index);
	
	
}

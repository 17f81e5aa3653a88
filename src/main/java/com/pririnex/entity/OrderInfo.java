/*
 * Holds one order as plain fields with getters and setters. Four int constants, 0 to 3, name the
 * values of 状态. A second constructor fills the product fields from an ExtService item and keeps a
 * reference to that item.
 */
package com.pririnex.entity;

import com.pririnex.tools.ExtService;

public class OrderInfo {

	/**
	 * These are the intended values for 状态, but set状态 accepts any int without checking.
	 */
	public final static int 订单状态_已生成 = 0;

	public final static int 订单状态_已提交 = 1;

	public final static int 订单状态_已取消 = 2;

	public final static int 订单状态_已结算 = 3;

	public String get标签() {
		return 标签;
	}

	public void set标签(String 标签) {
		this.标签 = 标签;
	}

	String 产品ID;

	/**
	 * 订单状态
	 */
	int 状态;
	/**
	 * 交易时间
	 */
	int 交易时间;

	/**
	 * 外部订单编号
	 */
	String 订单号;

	/**
	 * 商品名称
	 */
	String 商品名称;

	/**
	 * 数量
	 */
	int 成交数量;

	/**
	 * 总金额
	 */
	int 成交金额;

	/**
	 * 单价
	 */
	int 单价;

	/**
	 * 图片
	 */
	String 图片;

	/**
	 * 有效期
	 */
	int 订单有效期;

	/**
	 * 标签
	 */
	String 标签;

	/**
	 * 备注
	 */
	String 备注;

	/**
	 * 资源文件
	 */
	String 资源文件;

	public int get交易时间() {
		return 交易时间;
	}

	public void set交易时间(int 交易时间) {
		this.交易时间 = 交易时间;
	}

	public String get订单号() {
		return 订单号;
	}

	public void set订单号(String 订单号) {
		this.订单号 = 订单号;
	}

	public String get商品名称() {
		return 商品名称;
	}

	public void set商品名称(String 商品名称) {
		this.商品名称 = 商品名称;
	}

	public int get成交数量() {
		return 成交数量;
	}

	public void set成交数量(int 成交数量) {
		this.成交数量 = 成交数量;
	}

	public int get成交金额() {
		return 成交金额;
	}

	public void set成交金额(int 成交金额) {
		this.成交金额 = 成交金额;
	}

	public int get单价() {
		return 单价;
	}

	public void set单价(int 单价) {
		this.单价 = 单价;
	}

	public int get状态() {
		return 状态;
	}

	public void set状态(int 状态) {

		this.状态 = 状态;
	}

	public String get图片() {
		return 图片;
	}

	public void set图片(String 图片) {
		this.图片 = 图片;
	}

	public int get订单有效期() {
		return 订单有效期;
	}

	public void set订单有效期(int 订单有效期) {
		this.订单有效期 = 订单有效期;
	}

	public String get备注() {
		return 备注;
	}

	public void set备注(String 备注) {
		this.备注 = 备注;
	}

	/**
	 * Leaves every int at 0, so 状态 starts as 订单状态_已生成, and leaves every String and 产品信息 null.
	 */
	public OrderInfo() {

	}

	/**
	 * Copies 物品ID into both 产品ID and 订单号, and copies 价格 into 单价. s must not be null, or the first
	 * call throws NullPointerException.
	 */
	public OrderInfo(ExtService s) {
		set产品ID(s.get物品ID());
		set商品名称(s.get名称());
		set单价(s.get价格());
		set订单号(s.get物品ID());
		set产品信息(s);
	}

	public String get产品ID() {
		return 产品ID;
	}

	public void set产品ID(String productId) {
		this.产品ID = productId;
	}

	public String get资源文件() {
		return 资源文件;
	}

	public void set资源文件(String 资源文件) {
		this.资源文件 = 资源文件;
	}

	/**
	 * Holds the ExtService the order was built from; it is null when the no-arg constructor is
	 * used.
	 */
	ExtService 产品信息;

	public ExtService get产品信息() {
		return 产品信息;
	}

	public void set产品信息(ExtService 产品信息) {
		this.产品信息 = 产品信息;
	}

}

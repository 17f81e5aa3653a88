/*
 * Holds a service item's descriptive and commercial attributes on top of StatsData: name,
 * description, price, duration, tag, params, counts, batch size and an activation status. from()
 * fills a subset of these from a JSON object, and subclasses override it to read extra keys before
 * delegating here. Every other field is set only through its setter. A new instance starts with
 * status 状态_未激活 and batch 1.
 */
package com.pririnex.tools;

import com.pririnex.entity.StatsData;

import org.json.JSONException;
import org.json.JSONObject;

public class ExtService extends StatsData {
	/**
	 * Values for the status field; nothing in this class moves between them, so callers switch
	 * states through set状态.
	 */
	public static final int 状态_已停用 = -1;
	public static final int 状态_未激活 = 0;
	public static final int 状态_已激活 = 1;
	StatsData 业务数据;
	private int icon;//图标；
	private String name;//服务的名称；
	private String tag;
	private String params;
	private String itemId;
	private int price;
	private int duration;//有效期;
	private int count;
	private String unit;
	private int status = 状态_未激活;

	private String description;
	private int batch = 1;
	private int messageCount;

	/**
	 * title and text go through getString, which throws JSONException when either key is missing.
	 * price, params, time, id and tag are read only when present, so an absent key leaves that
	 * field's earlier value in place. icon, unit, count and batch are never read from JSON.
	 */
	public void from(JSONObject obj) throws JSONException {
		set名称(obj.getString("title"));
		set描述(obj.getString("text"));
		if(obj.has("price")){
			set价格(obj.getInt("price"));
		}
		if(obj.has("params")){
			set参数(obj.getString("params"));
		}
		if(obj.has("time")){
			set时长(obj.getInt("time"));
		}
		if(obj.has("id")){
			set物品ID(obj.getString("id"));
		}
		if(obj.has("tag")){
			set标签(obj.getString("tag"));
		}
	}
	@Override
	public String get名称() {
		return name;
	}

	public int get状态() {
		return status;
	}

	public void set状态(int status) {
		this.status = status;
	}

	public int get价格() {
		return price;
	}

	public void set价格(int price) {
		this.price = price;
	}

	public int get数量() {
		return count;
	}

	public void set数量(int count) {
		this.count = count;
	}

	@Override
	public void set名称(String name) {
		this.name = name;
	}

	public String get描述() {
		return description;
	}

	public void set描述(String description) {
		this.description = description;
	}
	public String get参数() {
		return params;
	}

	public void set参数(String params) {
		this.params = params;
	}

	public String get单位() {
		return unit;
	}

	public void set单位(String unit) {
		this.unit = unit;
	}

	/**
	 * 获取 有效期;
	 * @return
	 */
	public int get时长() {
		return duration;
	}
	/**
	 * 设置 有效期;
	 * @param duration
	 */
	public void set时长(int duration) {
		this.duration = duration;
	}

	/**
	 * Returns the runtime class name, for example com.pririnex.tools.CoverItem for a CoverItem
	 * instance.
	 */
	public String get物品ID() {
		return getClass().getName();
	}

	public void set物品ID(String itemId) {
		this.itemId = itemId;
	}

	public String get标签() {
		return tag;
	}

	public void set标签(String tag) {
		this.tag = tag;
	}

	public int get图标() {
		return icon;
	}

	public void set图标(int icon) {
		this.icon = icon;
	}

	public int get批量() {
		return batch;
	}

	public void set批量(int batch) {
		this.batch = batch;
	}

	public int get消息数量() {
		return messageCount;
	}

	public void set消息数量(int messageCount) {
		this.messageCount = messageCount;
	}

}

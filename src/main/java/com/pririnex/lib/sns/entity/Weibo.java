/*
 * Holds one post and fills it from either of two JSON layouts. from() reads keys such as name,
 * nick, text, image and source and sets 平台 to 0, while fromWeibo() reads a nested user object,
 * created_at and bmiddle_pic and sets 平台 to 1. The JSON constructor runs from(), so a quoted
 * 'source' post is parsed the same way, recursively. getImage() and toString() derive display text
 * from the stored fields.
 */
package com.pririnex.lib.sns.entity;

import com.pririnex.client.core.Utils;
import com.pririnex.client.entity.IImageable;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Weibo extends WeiboBase implements
		IImageable {
	String 名字;
	String 昵称;
	int 平台;
	String id;
	Weibo 引用;
	String 正文;
	String 图片;
	int timestamp;
	String 头像;
	String 信息;
	String 地址;
	String data;
	int 评论;
	int 转发;
	String 用户;
	public Weibo() {
	}

	public void from(JSONObject weiboJSON) throws JSONException {
		// Author fields and both counts are read only when 'name' exists; once it does, nick,
		// location, count and mcount must also exist or a JSONException is thrown.
		if (weiboJSON.has("name")) {
			set名字(weiboJSON.getString("name"));
			set昵称(weiboJSON.getString("nick"));
			set地址(weiboJSON.getString("location"));
			set评论(weiboJSON.getInt("count"));
			set转发(weiboJSON.getInt("mcount"));
		}
		setId(weiboJSON.getString("id"));
		setTimestamp(weiboJSON.getInt("timestamp"));
		set正文(weiboJSON.getString("text"));
		if (weiboJSON.has("head"))
			set头像(weiboJSON.getString("head"));
		if (weiboJSON.has("image") && !weiboJSON.isNull("image")) {
			JSONArray ja = weiboJSON.getJSONArray("image");
			// Only the first image is kept; an empty array makes getString(0) throw.
			set图片(ja.getString(0));
		}

		// A 'from' value X yields 信息 " 来自:X"; with no 'from' key 信息 is the empty string, not null.
		set信息(weiboJSON.has("from") ? " 来自:" + weiboJSON.getString("from")
				: "");
		if (weiboJSON.has("source") && !weiboJSON.isNull("source"))
			set引用(new Weibo(weiboJSON.getJSONObject("source")));
		set平台(0);
	}

	public void fromWeibo(JSONObject weiboJSON) throws Exception {
		if (weiboJSON.has("user")) {
			JSONObject user = weiboJSON.getJSONObject("user");
			set名字(user.getString("name"));
			set昵称(user.getString("screen_name"));
			set地址(user.getString("location"));
			set头像(user.getString("profile_image_url"));
		}
		setId(weiboJSON.getString("id"));
		// created_at goes through the Date(String) constructor; the milliseconds are divided by
		// 1000 and cast to int, so 1500000000123 ms becomes 1500000000.
		Date date = new Date(weiboJSON.getString("created_at"));
		setTimestamp((int) (date.getTime() / 1000));
		set正文(weiboJSON.getString("text"));
		if (weiboJSON.has("bmiddle_pic")
				&& !weiboJSON.isNull("bmiddle_pic"))
			set图片(weiboJSON.getString("bmiddle_pic"));
		set信息(weiboJSON.has("source") ? " 来自:"
				+ weiboJSON.getString("source") : "");
		set平台(1);
	}

	public Weibo(JSONObject datasource) throws JSONException {
		from(datasource);
	}

	public int getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(int timestamp) {
		this.timestamp = timestamp;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public int get平台() {
		return 平台;
	}

	public void set平台(int 平台) {
		this.平台 = 平台;
	}

	public String get名字() {
		return 名字;
	}

	public void set名字(String 名字) {
		this.名字 = 名字;
	}

	public Weibo get引用() {
		return 引用;
	}

	public void set引用(Weibo 引用) {
		this.引用 = 引用;
	}

	public String get正文() {
		return 正文;
	}

	public void set正文(String 正文) {
		this.正文 = 正文;
	}

	public String get地址() {
		return 地址;
	}

	public void set地址(String 地址) {
		this.地址 = 地址;
	}

	public String get信息() {
		return 信息;
	}

	public void set信息(String 信息) {
		this.信息 = 信息;
	}

	public String get昵称() {
		return 昵称;
	}

	public void set昵称(String 昵称) {
		this.昵称 = 昵称;
	}

	public String get头像() {
		return 头像;
	}

	public void set头像(String 头像) {
		this.头像 = 头像;
	}

	public String get图片() {
		return 图片;
	}

	public void set图片(String 图片) {
		this.图片 = 图片;
	}

	public int get评论() {
		return 评论;
	}

	public void set评论(int 评论) {
		this.评论 = 评论;
	}

	public int get转发() {
		return 转发;
	}

	public void set转发(int 转发) {
		this.转发 = 转发;
	}

	@Override
	public String getImage() {
		// Appends "/460" to 图片; for a post with no 图片, string concatenation gives "null/460".
		return 图片 + "/460";
	}

	/**
	 * 有图片 changes only through its setter; neither parser sets it, so it stays false unless a
	 * caller sets it.
	 */
	boolean 有图片;

	public boolean is有图片() {
		return 有图片;
	}

	public void set有图片(boolean 有图片) {
		this.有图片 = 有图片;
	}

	@Override
	public String toString() {
		// Prints the raw timestamp and, on the next line, the same value formatted by
		// Utils.formatDate.
		return get昵称() + "\n" + get正文() + "\n" + getTimestamp() + "\n"
				+ Utils.formatDate(getTimestamp());
	}
	public String get用户() {
		return 用户;
	}
	public void set用户(String 用户) {
		this.用户 = 用户;
	}
}

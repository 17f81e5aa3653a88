/*
 * Holds a user profile with counts, flags and a latest post, built from one of two JSON layouts or
 * from a single post. from() reads the nick/head/fansnum/tweet layout and sets 平台 to 0;
 * fromWeibo() reads the screen_name/followers_count/status layout and sets 平台 to 1. Each parser
 * stores the embedded post as 最新微博 and copies its timestamp. 更新微博信息 merges later posts in, keeping
 * the newest and counting 未读微博. Only the JSON constructor calls from(); no constructor calls
 * fromWeibo, so callers invoke it themselves.
 */
package com.pririnex.lib.sns.entity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeiboUser extends WeiboBase  {
	String 名字;// 他/她人名
	/**
	 * Time of the newest known post; 更新微博信息 compares incoming posts against it.
	 */
	int timestamp;
	String id;
	String data;
	String 性别;
	int 平台;
	boolean 是偶像;
	boolean 是粉丝;
	String 昵称;
	String 头像;
	int 收藏;// 收藏数
	int 微博;// 微博数
	int 关注;// 关注数
	int 粉丝;// 粉丝数
	String 简介;// 简介
	String 主页;
	int 访问时间;
	int 访问微博;
	int 未读微博;
	String 所在地;
	Weibo 最新微博;
	boolean selected;

	public WeiboUser() {
	}

	/**
	 * Copies name, avatar, nick and 平台 from the post, then runs 更新微博信息. With timestamp still 0, a
	 * post stamped 1000 passes the check, so timestamp becomes 1000 and 未读微博 becomes 1.
	 */
	public WeiboUser(Weibo latestWeibo) {
		this.最新微博 = latestWeibo;
		set名字(latestWeibo.get名字());
		set头像(latestWeibo.get头像());
		set昵称(latestWeibo.get昵称());
		set平台(latestWeibo.get平台());
		更新微博信息(latestWeibo);
	}

	public void fromWeibo(JSONObject weiboJSON) throws Exception {
		set昵称(weiboJSON.getString("screen_name"));
		set名字(weiboJSON.getString("name"));
		set头像(weiboJSON.getString("profile_image_url"));
		setId(weiboJSON.getString("profile_url"));
		set所在地(weiboJSON.getString("location"));
		setId(weiboJSON.getString("id"));
		// Description and url go through string(), so a missing or JSON-null value gives null
		// instead of throwing as the required keys above do.
		set简介(string(weiboJSON, "description"));
		set主页(string(weiboJSON, "url"));
		// Counts are optional: an absent key leaves the current value, which is 0 on a fresh
		// object.
		if (weiboJSON.has("followers_count"))
			set粉丝(weiboJSON.getInt("followers_count"));
		if (weiboJSON.has("friends_count"))
			set关注(weiboJSON.getInt("friends_count"));
		if (weiboJSON.has("statuses_count"))
			set微博(weiboJSON.getInt("statuses_count"));
		set平台(1);
		// The nested status is parsed by Weibo.fromWeibo, which declares Exception, so this method
		// must declare Exception too.
		if (weiboJSON.has("status")) {
			JSONObject jo = weiboJSON.getJSONObject("status");
			Weibo wb = new Weibo();
			wb.fromWeibo(jo);
			set最新微博(wb);
			setTimestamp(wb.getTimestamp());
		}
	}

	public void from(JSONObject weiboJSON) throws JSONException {
		set昵称(weiboJSON.getString("nick"));
		set名字(weiboJSON.getString("name"));
		// A head value h is stored as h + "/50"; an absent or null head sets 头像 to null.
		set头像(weiboJSON.has("head") && !weiboJSON.isNull("head") ? weiboJSON
				.getString("head") + "/50" : null);
		// In this layout id is the same string as the name.
		setId(weiboJSON.getString("name"));
		if (weiboJSON.has("location"))
			set所在地(weiboJSON.getString("location"));
		set简介(string(weiboJSON,"introduction"));
		set主页(string(weiboJSON,"homepage"));
		if (weiboJSON.has("fansnum"))
			set粉丝(weiboJSON.getInt("fansnum"));
		if (weiboJSON.has("idolnum"))
			set关注(weiboJSON.getInt("idolnum"));
		if (weiboJSON.has("tweetnum"))
			set微博(weiboJSON.getInt("tweetnum"));
		set平台(0);
		if (weiboJSON.has("tweet")) {
			JSONArray ja = weiboJSON.getJSONArray("tweet");
			// Only the first tweet is used; an empty array leaves 最新微博 and timestamp unchanged.
			if (ja.length() > 0) {
				Weibo wb = new Weibo(ja.getJSONObject(0));
				set最新微博(wb);
				setTimestamp(wb.getTimestamp());
			}
		}
	}

	public WeiboUser(JSONObject datasource) throws JSONException {
		from(datasource);
	}

	public void 更新微博信息(Weibo p) {
		// Replacement needs a strictly later timestamp. With 100 stored, a post at 150 becomes
		// 最新微博, timestamp becomes 150 and 未读微博 rises by one; a later post at 150 or 120 changes
		// none of these.
		if (p.getTimestamp() > getTimestamp()) {
			setTimestamp(p.getTimestamp());
			set最新微博(p);
			未读微博++;
		}
		// These three fields are overwritten by every post, even an older one, so they follow the
		// last post passed in rather than the newest.
		set平台(p.get平台());
		set所在地(p.get地址());
		set头像(p.get头像());
	}

	public String get名字() {
		return 名字;
	}

	public void set名字(String 名字) {
		this.名字 = 名字;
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

	public String get头像() {
		return 头像;
	}

	public void set头像(String 头像) {
		this.头像 = 头像;
	}

	public String get昵称() {
		return 昵称;
	}

	public void set昵称(String 昵称) {
		this.昵称 = 昵称;
	}

	public int get粉丝() {
		return 粉丝;
	}

	public void set粉丝(int 粉丝) {
		this.粉丝 = 粉丝;
	}

	public int get关注() {
		return 关注;
	}

	public void set关注(int 关注) {
		this.关注 = 关注;
	}

	public int get微博() {
		return 微博;
	}

	public void set微博(int 微博) {
		this.微博 = 微博;
	}

	public int get收藏() {
		return 收藏;
	}

	public void set收藏(int 收藏) {
		this.收藏 = 收藏;
	}

	public Weibo get最新微博() {
		return 最新微博;
	}

	public void set最新微博(Weibo 最新微博) {
		this.最新微博 = 最新微博;
	}

	public int get访问时间() {
		return 访问时间;
	}

	public void set访问时间(int 访问时间) {
		this.访问时间 = 访问时间;
	}

	public String get所在地() {
		return 所在地;
	}

	public void set所在地(String 所在地) {
		this.所在地 = 所在地;
	}

	public int get访问微博() {
		return 访问微博;
	}

	public void set访问微博(int 访问微博) {
		this.访问微博 = 访问微博;
	}

	public int get未读微博() {
		return 未读微博;
	}

	public void set未读微博(int 未读微博) {
		this.未读微博 = 未读微博;
	}

	public String get简介() {
		return 简介;
	}

	public void set简介(String 简介) {
		this.简介 = 简介;
	}

	public String get主页() {
		return 主页;
	}

	public void set主页(String 主页) {
		this.主页 = 主页;
	}

	public boolean is是粉丝() {
		return 是粉丝;
	}

	public void set是粉丝(boolean 是粉丝) {
		this.是粉丝 = 是粉丝;
	}

	public boolean is是偶像() {
		return 是偶像;
	}

	public void set是偶像(boolean 是偶像) {
		this.是偶像 = 是偶像;
	}

	public String get性别() {
		return 性别;
	}

	public void set性别(String 性别) {
		this.性别 = 性别;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}


}

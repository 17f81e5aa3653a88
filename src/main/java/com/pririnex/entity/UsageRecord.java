/*
 * Tracks usage of one named feature. 成长 adds 成长值 to 得分 and calls 计数, but only while 启用 is true; 萎缩
 * subtracts 成长值 regardless. 计数 compares DateUtils.day() with the stored day to keep the daily,
 * streak and day counters, and timestamps come from Utils.time().
 */
package com.pririnex.entity;

import android.util.Log;

import com.pririnex.client.core.DateUtils;
import com.pririnex.client.core.Utils;

public class UsageRecord {

	int 开始时间;
	int 最近使用时间;
	/**
	 * The day number of the last 计数 call. It starts at 0, so the first call takes the new-day
	 * branch unless DateUtils.day() returns 0.
	 */
	int day;
	int 累计次数;
	int 今日次数;
	int 得分;
	/**
	 * Defaults to 1, so each 成长 adds 1 to 得分 and each 萎缩 subtracts 1 unless this is changed.
	 */
	int 成长值 = 1;
	int 连续天数;
	int 使用天数;
	int 计费天数;
	
	int 使用次数;
	int 试用天数;
	
	String 配置;

	String 备注;
	int level = 3;
	/**
	 * Starts false, so 成长 does nothing until set启用(true) is called.
	 */
	boolean 启用 = false;
	String 名称;
	public UsageRecord() {
		
	}
	
	public UsageRecord(String name) {
		set名称(name);
	}

	public void 成长() {
		if (is启用()) {

			Log.i("业务", get名称()+"-增加");
			// A 开始时间 of 0 means the feature has never been used, so the first use sets it and
			// later uses keep it.
			if(get开始时间()==0){
				set开始时间(Utils.time());
			}

			set最近使用时间(Utils.time());

			set得分(get得分() + get成长值());

			set累计次数(get累计次数() + 1);
			
			计数();
		}
	}

	public void 计数() {
		Log.i("业务", get名称()+"-计数");
		int day2 = DateUtils.day();
		// 今日次数 resets to 0 on the first use of a new day and counts only repeats. Three uses on
		// one day leave it at 2.
		if (day2 == day) {
			今日次数++;
		} else {
			今日次数=0;
			增加一天();
			// 上次使用恰好是前一天，算作连续使用
			if (day2 == day + 1) {
				连续使用();
			} else {
				不连续登录();
			}
			// The stored day is updated only after the streak check, because that check needs the
			// previous value.
			day=day2;
		}
	}

	@Override
	public String toString() {
		return get名称() + " 已使用：" + 使用天数 + "天"  + " 计费:"
				+ 计费天数 + " 连续天数:" + 连续天数 + " 今日次数:" + 今日次数 + " 使用次数:"
				+ 使用次数 + " 累计次数:" + 累计次数;
	}

	private void 增加一天() {
		
		Log.i("业务", get名称()+"-增加一天");
		使用天数++;
		计费天数++;
		试用天数++;
	}

	private void 不连续登录() {
		Log.i("业务", get名称()+"-不连续登录");
		连续天数=0;
		
	}

	private void 连续使用() {
		Log.i("业务", get名称()+"-连续使用");
		连续天数++;
		
	}

	public void on初始化() {
		
	}

	/**
	 * Unlike 成长, this ignores 启用 and never calls 计数, so the day counters stay unchanged while 累计次数
	 * still rises by one.
	 */
	public void 萎缩() {
		Log.i("业务", get名称()+"-萎缩");
		if (get开始时间() == 0) {
			set开始时间(Utils.time());
		}

		set最近使用时间(Utils.time());

		set得分(get得分() - get成长值());

		set累计次数(get累计次数() + 1);

	}

	public int get开始时间() {
		return 开始时间;
	}

	public void set开始时间(int 开始时间) {
		this.开始时间 = 开始时间;
	}

	public int get最近使用时间() {
		return 最近使用时间;
	}

	public void set最近使用时间(int 最近使用时间) {
		this.最近使用时间 = 最近使用时间;
	}

	public int get累计次数() {
		return 累计次数;
	}

	public void set累计次数(int 累计次数) {
		this.累计次数 = 累计次数;
	}

	public int get成长值() {
		return 成长值;
	}

	public void set成长值(int 成长值) {
		this.成长值 = 成长值;
	}

	public int get得分() {
		return 得分;
	}

	public void set得分(int 得分) {
		this.得分 = 得分;
	}

	public void set名称(String 名称) {
		this.名称 = 名称;
	}

	public String get备注() {
		return 备注;
	}

	public void set备注(String 备注) {
		this.备注 = 备注;
	}

	public String get配置() {
		return 配置;
	}

	public void set配置(String 配置) {
		this.配置 = 配置;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int get使用次数() {
		return 使用次数;
	}

	public void set使用次数(int 使用次数) {
		this.使用次数 = 使用次数;
	}

	public int get今日次数() {
		return 今日次数;
	}

	public void set今日次数(int 今日次数) {
		this.今日次数 = 今日次数;
	}

	public int get连续天数() {
		return 连续天数;
	}

	public void set连续天数(int 连续天数) {
		this.连续天数 = 连续天数;
	}

	public int get使用天数() {
		return 使用天数;
	}

	public void set使用天数(int 使用天数) {
		this.使用天数 = 使用天数;
	}

	public int get计费天数() {
		return 计费天数;
	}

	public void set计费天数(int 计费天数) {
		this.计费天数 = 计费天数;
	}

	public int get试用天数() {
		return 试用天数;
	}

	public void set试用天数(int 试用天数) {
		this.试用天数 = 试用天数;
	}

	

	public boolean is启用() {
		return 启用;
	}

	public void set启用(boolean 启用) {
		this.启用 = 启用;
	}

	public String get名称() {
		return 名称;
	}
	

}

/*
 * Formats dates for display in Chinese: a full date with weekday name, relative "time ago" labels,
 * mm:ss durations, and whole hours, days or weeks since the epoch.
 */
package com.pririnex.client.core;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
	static String[] weeks = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
	public static String format(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 ", Locale.CHINA);
		String str = sdf.format(date);
		// getDay gives 0 for Sunday through 6 for Saturday, matching the order of weeks. The
		// pattern already ends in a space, so two spaces come before the weekday.
		str += " " + weeks[(int) date.getDay()];
		return str;
	}

	public static int hour() {
		Date date = new Date();
		// Counts from the epoch in UTC, so day() rolls over at UTC midnight, and week() rolls over
		// on Thursdays because epoch day 0 was a Thursday.
		return (int) (date.getTime() / 1000 / 60 / 60);
	}
	public static int day() {
		Date date = new Date();
		return (int) (date.getTime() / 1000 / 60 / 60/24);
	}
	public static int week() {
		Date date = new Date();
		return (int) (date.getTime() / 1000 / 60 / 60/24/7);
	}

	public static String formatDate(Date date) {
		String dateStr="";
		Date now=new Date();
		long when=now.getTime()-date.getTime();
		when/=1000;
		// Buckets the elapsed seconds: 5400 s gives 90 minutes, so "1小时前". Future dates give a
		// negative gap and fall into 刚刚. Between 30 days and 7 years only month and day are shown.
		if(when<60)
			dateStr="刚刚";
		else if(when<60*60)
			dateStr=new Long(when/60).intValue()+"分钟前";
		else if(when<60*60*24)
			dateStr=new Long(when/60/60).intValue()+"小时前";
		else if(when<60*60*24*7)
			dateStr=new Long(when/60/60/24).intValue()+"天前";
		else if(when<60*60*24*30)
			dateStr=new Long(when/60/60/24/7).intValue()+"周前";
		else if(when<60*60*24*365*7)
			dateStr=new SimpleDateFormat("MM月dd日",Locale.CHINA).format(date);
		else
			dateStr=new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA).format(date);
		return dateStr;
	}

	/**
	 * Turns seconds into mm:ss, so 125 gives "02:05". Minutes are not capped, so 3700 gives
	 * "61:40".
	 */
	public static String format(int time_date) {
		String dateStr="";
		int minutes=time_date/60;
		int second=time_date%60;
		dateStr=(minutes<10?"0":"")+minutes+":"+(second<10?"0":"")+second;
		return dateStr;
	}
	public static String formatDate(long milliSeconds) {
		String dateStr="";
		// Values under 100 ms count as unset and give an empty string. Math.abs below makes future
		// times read like past ones, and months are counted as 30 days.
		if(milliSeconds<100)
			return dateStr;
		Date now=new Date();
		long when=now.getTime()-milliSeconds;
		when/=1000;
		when=Math.abs(when);
		if(when<60)
			dateStr="刚刚";
		else if(when<60*60)
			dateStr=new Long(when/60).intValue()+"分钟前";
		else if(when<60*60*24)
			dateStr=new Long(when/60/60).intValue()+"小时前";
		else if(when<60*60*24*7)
			dateStr=new Long(when/60/60/24).intValue()+"天前";
		else if(when<60*60*24*30)
			dateStr=new Long(when/60/60/24/7).intValue()+"周前";
		else if(when<60*60*24*365)
			dateStr=new Long(when/60/60/24/30).intValue()+"个月前";
		else if(when<60*60*24*365*7)
			dateStr=new SimpleDateFormat("MM月dd日",Locale.CHINA).format(new Date(milliSeconds));
		else
			dateStr=new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA).format(new Date(milliSeconds));
		return dateStr;
	}
	
}

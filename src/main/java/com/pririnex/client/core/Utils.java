/*
 * Static helpers for list and JSON shuffling and random picks, time and date formatting, text
 * masking, and hashing strings to text via MessageDigest. time() gives the whole-second clock that
 * LoginService compares login ages against.
 */
package com.pririnex.client.core;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

	/**
	 * Every non-space character becomes '*', so "ab c" gives "** *".
	 */
	public static String maskString(String str) {
		char[] chars = str.toCharArray();
        for (int i = 0; i < str.length(); i++) {
			if(chars[i] != ' ') {
				chars[i] = '*';
			}
		}
		return new String(chars);
	}

	public static void random(List<?> list, int time) {
		for (int i = 0; i < time; i++) {
			// The two indexes may coincide, making that step a no-op; an empty list with time
			// above 0 throws from list.get(0).
			int fromIndex = (int) (Math.random() * list.size());
			int toIndex = (int) (Math.random() * list.size());
			Utils.swapObject(list, fromIndex, toIndex);
		}

	}
	
	public static JSONObject randomJsonObject(JSONArray arr) throws JSONException {
		return randomJsonObject(arr,0);
	}
	/**
	 * Picks at random, and if the pick already carries the marker key, retries with c+1 while c+1
	 * is below the length; with 3 elements and c starting at 0, at most three picks are made and
	 * the last is kept even if marked. The chosen object is then marked in place, so later calls
	 * tend to favour unmarked ones.
	 */
	public static JSONObject randomJsonObject(JSONArray arr,int c) throws JSONException {
		int index = c+1;
		int r = (int) (Math.random() * arr.length());
		JSONObject obj = (JSONObject) arr.getJSONObject(r);
		
		if(index < arr.length() ) {
			
			if(obj.has("")) {
				obj = randomJsonObject(arr,index);
			}
		}
		obj.put("", true);
		return obj;
	}

	public static int randomIndex( int size,int i) {

		// Retries until r differs from i; with size 1 it returns 0 even when i is 0, so the
		// recursion ends.
		int r = (int) (Math.random() * size);
		if (r == i && size > 1) {
			r = randomIndex( size,i);
		}
		return r;
	}

	public static void swapObject(List<?> list, int fromIndex, int toIndex) {
		Object s = list.get(fromIndex);
		Object t = list.get(toIndex);
		// The cast is needed because set cannot be called on a List<?>.
		@SuppressWarnings("unchecked")
		List<Object> list2 = (List<Object>) list;
		list2.set(fromIndex, t);
		list2.set(toIndex, s);
	}

	public static String formatDate(Date date) {
		return Utils.formatDate(date.getTime() / 1000);
	}

	public static String format(int time) {
		
		// Seconds to mm:ss: 125 gives "02:05"; minutes are not capped, so 6000 gives "100:00".
		int min = time / 60;
		int se = time % 60;
		return (min < 10 ? "0" : "") + min + ":" +(se<10?'0':"") + se;
	}

	public static String getWeekOfDate(Date dt, boolean sh) {

		String[] weekDays;
		if (sh)
			weekDays = new String[] { "", "", "", "", "",
					"", "" };
		else
			weekDays = new String[] { "", "", "", "",
					"", "", "" };

		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);

		// DAY_OF_WEEK runs from 1 (Sunday) to 7, so w is 0..6 and indexes the seven labels; sh
		// chooses which label set is used.
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0)
			w = 0;

		return weekDays[w];
	}

	public static int time() {
		return (int) (new Date().getTime() / 1000);
	}
	
	public static String MD5( String b) {
		// getBytes uses the platform default charset, so non-ASCII input may hash differently on
		// different devices.
		return toMD5(b.getBytes());
	}

	
	public static String toMD5(byte[] source) {
	  try {
		  MessageDigest md = MessageDigest.getInstance("");
	      md.update(source);
	
		StringBuffer buf = new StringBuffer();
	    byte[] bs = md.digest();
	     for (byte b : bs) {
			// b & 0xFF turns the signed byte into 0..255 before formatting.
			buf.append(String.format("", b & 0xFF));
		}
	  	return buf.toString();
	  } catch (Exception e) {
	      e.printStackTrace();
	  }
	  try {
		return null;
	} catch (Exception e) {

		return null;
	}
	} 
	
	/**
	 * Writes each byte as unpadded hex followed by the separator, trailing one included: {0x0A,
	 * 0xFF} with ":" gives "a:ff:".
	 */
	private static String toHexString(byte[] bytes,String separator) {
	    StringBuilder hexString = new StringBuilder();
	    for (Byte b:bytes) {
	      hexString.append(Integer.toHexString(b & 0xFF))
	          .append(separator);
	    }
	    return hexString.toString();
	  }
	
	public static String formatDate(long datetime  ) {
		Date now = new Date();
		// t is the number of seconds elapsed: positive for past times, negative for future ones;
		// the branches below pick a unit by its size.
		Long t = (now.getTime()/1000 - datetime);
		
		String s = "";
		System.out.println( " time: " + t);
		if (t < -7 * 86400) {
			SimpleDateFormat sdf = new SimpleDateFormat("",Locale.CHINA);
			Date date = new Date();
			date.setTime(datetime  * 1000);
			s = sdf.format(date);
		} else if (t < -(86400)) {
			s = Long.valueOf(Math.abs(t) / 86400).intValue() + "";
		} else if (t < -(3600)) {
			s = Long.valueOf(Math.abs(t) / 3600).intValue() + "";
		} else if (t < -(60)) {
			s = Long.valueOf(Math.abs(t) / 60).intValue() + "";
		} else if (t < 0) {
			s = Math.abs(t) + "";
		} else if (t < 60) {
			s = Math.abs(t) + "";
		} else if (t < 3600) {
			s = Long.valueOf(t / 60).intValue() + "";
		} else if (t < 86400) {
			s = Long.valueOf(t / 3600).intValue() + "";
		} else if (t < 604800) {
			s = Long.valueOf(t / 86400).intValue() + "";
		} else if (t < 60 * 60 * 24 * 30) {
			// Between 7 and 30 days this gives days mod 7 plus 1, so t = 864000 (10 days) gives
			// "4".
			s = Long.valueOf(t / (24 * 3600) % 7).intValue() + 1 + "";
		} else if (t < 86400 * 365 * 7) {
			SimpleDateFormat sdf = new SimpleDateFormat("",Locale.CHINA);
			Date date = new Date();
			date.setTime(datetime  * 1000);
			s = sdf.format(date);
		} else {
			SimpleDateFormat sdf = new SimpleDateFormat("",Locale.CHINA);
			Date date = new Date();
			date.setTime(datetime * 1000);
			s = sdf.format(date);
		}
		return s;
	}
}

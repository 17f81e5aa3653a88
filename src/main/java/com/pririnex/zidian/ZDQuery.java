/*
 * Abstract base for dictionary queries. It keeps the last input string, input type label and
 * result size that subclasses record, and offers text classifiers for routing input. setInputType
 * also logs each label it stores.
 */
package com.pririnex.zidian;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.regex.Pattern;

public abstract class ZDQuery<T> {

    public final String INPUT_ALL = "全部";

    public final String INPUT_PIN_YIN = "拼音";
    public final String INPUT_ZI_MU = "字母";
    public final String INPUT_SUO_XIE = "字母缩写";

    public final String INPUT_KEYS = "关键字";

    public final String INPUT_NUMBER = "数字";

    public final String INPUT_CIXING = "词形";

    String inputString;
    String inputType;

    public String getInputString() {
	return inputString;
    }

    public void setInputString(String inputString) {
	this.inputString = inputString;
    }

    long size = 0;

    public long getSize() {
	return size;
    }

    public void setSize(long size) {
	this.size = size;
    }

    /**
     * The pattern allows zero digits, so an empty string counts as numeric.
     */
    public boolean isNumeric(String str) {
	Pattern pattern = Pattern.compile("[0-9]*");

	return pattern.matcher(str).matches();

    }

    public String getInputType() {
	return inputType;
    }

    public void setInputType(String inputType) {
	this.inputType = inputType;
	Log.i("zd query", inputType);
    }

    /**
     * True for ASCII text with a space after the first character: ba ma passes, but bama and text
     * starting with a space do not.
     */
    public boolean isPinyin(String query) {
	return isEN(query) && query.indexOf(" ") > 0;
    }

    /**
     * Strips the outer brackets and uppercases, so 【aabb】 matches AABB; text starting with 【 needs
     * at least two characters or substring throws.
     */
    public boolean isType(String query) {
	System.out.println(query);
	if (query.startsWith("【")) {
	    query = query.substring(1, query.length() - 1).toUpperCase();
	    if (query.equals("AA") || query.equals("AAB") || query.equals("ABB")
		    || query.equals("ABAB") || query.equals("AABB")
		    || query.equals("AABC") || query.equals("ABCC")
		    || query.equals("ABAC") || query.equals("ABCB")
		    || query.equals("ABBC") || query.equals("ABCA"))
		return true;
	    return false;
	}
	return false;
    }

    public boolean isWord(String query) {
	return isEN(query) && query.indexOf(" ") < 0;
    }

    public boolean isEN(String query) {
	int len = 0;
	boolean istrue = false;
	try {
	    // Encodes with the default charset and decodes as ISO-8859-1; under Android's UTF-8
	    // default the lengths match only when every character is ASCII.
	    len = new String(query.getBytes(), "8859_1").length();
	    if (query.length() == len) {
		istrue = true;
	    }
	} catch (UnsupportedEncodingException e) {
	    e.printStackTrace();
	}
	return istrue;
    }

    public abstract List<T> queryAll();

    /**
     * 一般查询
     */

    public abstract List<T> query(String query);

    public abstract List<T> queryBy(String field, String value);
}

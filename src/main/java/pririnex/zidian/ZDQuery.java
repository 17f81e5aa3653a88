/*
 * Holds a query's input string, an input-type label and a size, offers independent checks that
 * classify a query string, and leaves the actual lookups returning List<T> to subclasses. The
 * checks read only their argument, not these fields.
 */
package pririnex.zidian;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.regex.Pattern;

public abstract class ZDQuery<T> {
	public final String INPUT_ALL="全部";
	public final String INPUT_PIN_YIN="拼音";
	public final String INPUT_ZI_MU="字母";
	public final String INPUT_SUO_XIE="字母缩写";
	public final String INPUT_KEYS="关键字";
	public final String INPUT_KEY="单字";
	public final String INPUT_NUMBER="数字";
	public final String INPUT_CIXING="词形";
	String inputString;
	String inputType;
	long size;

	public String getInputString() {
		return inputString;
	}

	public void setInputString(String inputString) {
		this.inputString = inputString;
	}
	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

    /** 
     * 判断字符串是否为数字 
     */  
    public boolean isNumeric(String str){  
        // The * lets an empty string match, so isNumeric("") is true; only ASCII 0 to 9 count.
        Pattern pattern = Pattern.compile("[0-9]*");  
        return pattern.matcher(str).matches();     
    } 


	public String getInputType() {
		return inputType;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}
	public boolean isPinyin(String query) {
		// indexOf(" ") > 0 needs a space after the first character, so "ni hao" passes and "
		// nihao" does not.
		return  this.isEN(query) && query.indexOf(" ")>0;

	}
	public boolean isType(String query) {
		boolean result=false;
		System.out.println(query);
		if(query.startsWith("【")){
			// Drops the first and last characters without checking the last is a closing bracket,
			// so "【aabb】" becomes "AABB"; the query needs at least two characters here.
			query=query.substring(1, query.length()-1).toUpperCase();
			System.out.println(query);
			if(query.equals("AA") || query.equals("AAB") || query.equals("ABB")|| query.equals("ABAB")
			|| query.equals("AABB")  || query.equals("AABC") || query.equals("ABCC")  || query.equals("ABAC")
			|| query.equals("ABCB")||query.equals("ABBC") || query.equals("ABCA") ){
					result=true;
			}
		}
		return result;
	}
	public boolean isWord(String query) {
		return  this.isEN(query) && query.indexOf(" ")<0;
	}
 
    public boolean isEN(String query) {
       boolean flag=false;
        try {
            // Decoding as ISO-8859-1 yields one char per byte, so lengths match only when every
            // char encoded to one byte in the default charset; under UTF-8 "ni hao" gives 6 and 6,
            // "你" gives 3 against 1.
            int len = new String(query.getBytes(),"8859_1").length();
            if(query.length()==len) flag = true;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return flag;
    }

	public abstract List<T> query(String query);
	public abstract List<T> queryAll();

	public abstract List<T> queryBy(String string, Object b);
	

}

/*
 * Entry activity for requests from other apps. On creation it sets DataService.context, then reads
 * the "get" or "query" extra. It forwards the request to the activity named in the main_class
 * string resource, or opens the main screen with an error toast when both extras are missing. The
 * forwarded activity's result is passed back unchanged to the caller, and this activity finishes.
 */
package com.pririnex.client.zidian.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.pririnex.client.service.DataService;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

public class ActionActivityBase  extends Activity {
  /**
   * "[0-9]*" also matches the empty string, so "" counts as numeric.
   */
  public boolean isNumeric(String str){		
		Pattern pattern = Pattern.compile("[0-9]*");
	    return pattern.matcher(str).matches(); 		
  } 
  /**
   * Encodes with the platform default charset and decodes as ISO-8859-1, which yields one char per
   * byte. Lengths match only when every char encoded to a single byte, so "abc" gives true while a
   * Chinese character, taking several bytes, gives false.
   */
  public boolean isEN(String str){
	     boolean b=false;
		 try {
			int num= new String(str.getBytes(),"8859_1").length();
			if(str.length()==num){
				b=true;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		 
	     return b;
	 }
	public void doAction() {		
		String py = getIntent().getStringExtra("get");	
		String zi = getIntent().getStringExtra("query");		
		if (zi == null&&py==null) {
			Toast.makeText(this, "第三方传入参数错误", Toast.LENGTH_LONG).show();
			Intent intent = new Intent(this, MainActivity.class);		
			intent.setClassName(this, getString(R.string.main_class));
			startActivityForResult(intent, 1);
			finish();
		}else {
			Class clazz;
			try {
				clazz = Class
						.forName(getString(R.string.main_class));
				Intent intent = new Intent(this, clazz);
				int type=getIntent().getIntExtra("type",0);
				intent.putExtra("type", type);
				int count=getIntent().getIntExtra("count",20);
				intent.putExtra("count", count);			
			    // When both are present, "get" wins. "type" and "count" default to 0 and 20 and
			    // are always forwarded.
			    String key=py!=null? "get":"query";
			    String value = String.valueOf(py!=null? py:zi);
				intent.putExtra(key, value);
				
				startActivityForResult(intent, 1);			
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}			
		}
	}
		 /**
		  * Passes the forwarded activity's result code and data back to the original caller, then
		  * closes.
		  */
		 protected void onActivityResult(int requestCode, int resultCode,
					Intent data) {
				super.onActivityResult(requestCode, resultCode, data);
				setResult(resultCode,data);
				finish();				
			}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before doAction so anything started from here can reach DataService with a context.
		DataService.context=this;
		doAction();
	}
}

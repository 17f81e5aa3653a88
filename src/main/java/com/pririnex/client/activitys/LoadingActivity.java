/*
 * Loading screen driven by static calls. show() clears any earlier instance, raises the flags and
 * starts the class held in LoadingClass, optionally passing a "text" extra. hide() finishes the
 * last constructed instance and clears the flags. The constructor records each new instance as the
 * current one. onCreate closes the activity at once if hide ran before it came up.
 */
package com.pririnex.client.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.pririnex.api.R;

public class LoadingActivity extends Activity {
	
	/**
	 * Class launched by showActivity; a subclass can be set here to change the layout or
	 * behaviour.
	 */
	public static Class<? extends LoadingActivity> LoadingClass = LoadingActivity.class ;
	
	static boolean starting = false;
	
	static boolean loading = false;

	/**
	 * @return the starting
	 */
	public static boolean isStarting() {
		return starting;
	}

	/**
	 * @param starting the starting to set
	 */
	public static void setStarting(boolean starting) {
		LoadingActivity.starting = starting;
	}

	/**
	 * @return the loading
	 */
	public static boolean isLoading() {
		return loading;
	}

	/**
	 * @param loading the loading to set
	 */
	public static void setLoading(boolean loading) {
		LoadingActivity.loading = loading;
	}

	/**
	 * Last constructed instance, the one hide() finishes; null after hide().
	 */
	static LoadingActivity loadingActivity ;
	
	static Handler handler = new Handler();
	
	public static void showActivity(Context context){
		Intent intent = new Intent(context, LoadingClass);
		context.startActivity(intent);
	}
	
	public static void showActivity(Context context,String text){
		Intent intent = new Intent(context, LoadingClass);
		intent.putExtra("text", text) ;
		context.startActivity(intent);
	}
	
	public static void show(final Context context,final String text){
		// Closing any previous instance first keeps one loading screen at a time.
		hide() ;
		loading = true;
		starting = true;
		LoadingActivity.showActivity(context,text) ;
	}
	
	public static void show(final Context context){
		hide() ;
		loading = true;
		starting = true;
		LoadingActivity.showActivity(context) ;
	}
	
	public static void hide(){
		if(loadingActivity!=null){
			loadingActivity.finish() ;
		}
		loadingActivity = null ;
		starting = false;
		loading = false ;
	}

	public LoadingActivity() {
		super();
		loadingActivity = this ;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.loading_layout);
		if(this.getIntent().hasExtra("text")){
			TextView tv = (TextView)this.findViewById(R.id.textView) ;
			
			tv.setText(this.getIntent().getStringExtra("text")) ;
		}
		// If hide() ran between show() and onCreate, starting is false, so the screen closes
		// itself instead of staying up.
		if(!starting){
			finish() ;
		}
	}
}

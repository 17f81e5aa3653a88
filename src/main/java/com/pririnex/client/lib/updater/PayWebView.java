/*
 * WebView that enables JavaScript and exposes a bridge object named "tomato". Its pay method
 * forwards the arguments to startPay on the handler's thread, and startPay here only shows a toast
 * with the label and price.
 */
package com.pririnex.client.lib.updater;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

public class PayWebView extends WebView {
	/**
	 * Bound to the thread that constructs the view, normally the UI thread.
	 */
	Handler handler = new Handler();

	public PayWebView(Context context) {
		super(context);
		init();
	}
	public PayWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	public PayWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}
	public void startPay(String sign,String label,float price,int day) {
 		Toast.makeText(getContext(), label+" "+price, Toast.LENGTH_LONG).show();
 	}	
	public void init() {
		getSettings().setJavaScriptEnabled(true);
		addJavascriptInterface(new Object(){
			@JavascriptInterface
			public void pay(final String sign,final String label,final float price,final int day) {
				// JavaScript interface calls arrive on a WebView background thread, so the call is
				// posted here to reach the handler's thread before showing a toast.
				handler.post(new Runnable() {
					@Override
					public void run() {
						startPay(sign,label,price,day);
 						
					}
				});
			}
		}, "tomato");		
	}
}

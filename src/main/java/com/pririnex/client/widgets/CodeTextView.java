package com.pririnex.client.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

public class CodeTextView extends TextView{
	
	public CodeTextView(Context context) {
		super(context);
	}

	public CodeTextView(Context context,AttributeSet attrs) {
		super(context,attrs);
	}

	public CodeTextView(Context context,AttributeSet attrs,int defStyle) {
		super(context,attrs,defStyle);
	}

	String code;
	int pos;
	
	Handler handler = new Handler();
	
	// Reveals the code one character every 100 ms with a trailing "_" cursor
	public void setCode(final String text) {
		// Calling this again while an earlier reveal is running cancels the earlier tasks before
		// pos is reset.
		handler.removeCallbacksAndMessages(null);
		this.code = text;
		pos = 0;
		// One task is posted per character plus one more; task i runs at i*100 ms, so "abc" ends
		// with the full text at 300 ms.
		for ( int i=0 ; i<text.length()+1 ; i++ ){
			handler.postDelayed(new Runnable() {
				
				@Override
				public void run() {
					// Ticks that fire while the view is disabled do nothing and pos does not
					// advance, so the remaining ticks finish short of the full text.
					if ( isEnabled() ){
						if ( text.length() == pos ){
							CodeTextView.this.setText(code);
						}
						else {
							CodeTextView.this.setText(code.substring(0,pos));
							CodeTextView.this.append("_");
							pos++;
						}
					}
				}
			}, i*100);
		}
	}

}

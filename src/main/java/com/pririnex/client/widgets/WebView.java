/*
 * Extends the platform WebView with JavaScript enabled and exposes a bridge object to page scripts
 * under the name "client". Each bridge method hands its work to a Handler created with the view.
 * As a result, changing visibility, launching the updater screen and sending a request run on that
 * Handler's thread instead of the thread that called from script.
 */
package com.pririnex.client.widgets;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;

import com.pririnex.client.activitys.UpdaterActivity;
import com.pririnex.client.core.Request;

public class WebView extends android.webkit.WebView {
	
	/**
	 * Static, so it is shared by every instance; it is set to true right after an updater screen
	 * is launched.
	 */
	public static boolean updaterRuning = false;
	Handler handler = new Handler();
	public WebView(Context context) {
		super(context);
		init();
	}

	public WebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public WebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		this.getSettings().setJavaScriptEnabled(true);
		// show only ever makes the view VISIBLE; nothing here hides it again.
		this.addJavascriptInterface(new Object() {
			public void show() {
				handler.post(new Runnable() {
					public void run() {
						WebView.this.setVisibility(VISIBLE);
					}
				});
			}
			public void updater(final int version,final String url,final String title,final String text) {
				handler.post(new Runnable() {
					public void run () {
						Intent intent = new Intent(WebView.this.getContext(), UpdaterActivity.class);
						intent.putExtra("title", title);
						intent.putExtra("text", text);
						intent.putExtra("url", url);
						WebView.this.getContext().startActivity(intent);
						updaterRuning = true;
					}
				});
			}
			public void post (final String url) {
				handler.post(new Runnable() {
					public void run () {
						new Request(url).doRequest();
					}
				});
			}
			public void doAction (final String action) {
				handler.post(new Runnable() {
					public void run () {

					}
				});
			}
			
		}, "client");
	}

}

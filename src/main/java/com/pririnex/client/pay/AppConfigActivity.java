package com.pririnex.client.pay;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the update service's page given in the "url" extra.
 */
public class AppConfigActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The WebView is the only view, so the page fills the whole screen.
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}

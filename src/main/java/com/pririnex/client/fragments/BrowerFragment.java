/*
 * Fragment that shows a WebView with JavaScript on and loads a URL taken from setUrl or, failing
 * that, the activity intent's "url" extra. Two intent extras act as flags by presence alone:
 * "showToolbar" enables a back, home and forward menu, and "openWithBrowser" sends every link
 * clicked in the page to urlLoading instead of the WebView. urlLoading hands the link to another
 * app and records its MD5 hash as a statistics event.
 */
package com.pririnex.client.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.galhttprequest.MD5;
import com.pririnex.api.R;
import com.pririnex.client.widgets.WebView;
import com.tencent.stat.StatService;

/**
 * 浏览器
 * 
 */
public class BrowerFragment extends Fragment {
	WebView webView;
	boolean openWithBrowser;
	String url;
	boolean showToolbar;
	String encode = "utf-8";

	/**
	 * Returning true tells the WebView not to load the link itself. Links beginning with
	 * "unpublish:" only show a toast; all others are started as ACTION_VIEW intents, and if no app
	 * handles one, startActivityForResult throws ActivityNotFoundException before the event is
	 * tracked.
	 */
	public boolean urlLoading(android.webkit.WebView view, String url) {

		if (url.startsWith("mstore:") ||
				url.startsWith("market:")) {
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivityForResult(intent, 1);
		}else if(url.startsWith("unpublish:")) {
			Toast.makeText(getActivity(), "即将发布，请稍后再来。", Toast.LENGTH_LONG).show();
		}else{
			Uri uri = Uri.parse(url);			
	        Intent intent = new Intent(Intent.ACTION_VIEW, uri);	        
	        startActivityForResult(intent, 1);
		}
		
		StatService.trackCustomEvent(getActivity(), "WEB_URL", MD5.encodeMD5String(url));		
		Log.i("url", url + " md5:"+MD5.encodeMD5String(url));
		return true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// hasExtra checks presence only, so an extra set to false still turns the flag on.
		showToolbar = getActivity().getIntent().hasExtra("showToolbar");
		openWithBrowser = getActivity().getIntent().hasExtra("openWithBrowser");
		
		webView = new WebView(getActivity());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("utf-8");
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
				if (openWithBrowser) {
					return urlLoading(view,url);
				} else {
					return super.shouldOverrideUrlLoading(view, url);
				}
			}
			
		});
		
		webView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		
		setHasOptionsMenu(showToolbar);
		
		return webView;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.menus_back) {
			webView.goBack();
		} else if (item.getItemId() == R.id.menus_home) {
			// Home reloads the url field, the one loaded at start unless setUrl has changed it
			// since.
			webView.loadUrl(url);
		} else if (item.getItemId() == R.id.menus_farword) {
			webView.goForward();
		}
		return super.onOptionsItemSelected(item);
	}

	public WebView getWebView() {
		return webView;
	}

	public void setWebView(WebView webView) {
		this.webView = webView;
	}

	public void onGoto(String url) {
		webView.loadUrl(url);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		if (showToolbar) {
			inflater.inflate(R.menu.media_browser_menu, menu);
		}

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// A url set before this point takes priority over the intent; onGoto needs the WebView
		// built in onCreateView.
		if (url == null) {
			url = getActivity().getIntent().getStringExtra("url");
		}
		onGoto(url);
		super.onActivityCreated(savedInstanceState);
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getEncode() {
		return encode;
	}

	public void setEncode(String encode) {
		this.encode = encode;
	}
}

/*
 * Hosts a WebView that browses from a starting URL and lets the user pick an image or movie poster
 * from the page as a Media entry. One second after each page finishes loading, injected JavaScript
 * either reports poster images at once or adds click handlers to images, and both report back
 * through the "client" bridge. Bridge methods post their work to the fragment's handler, which
 * fills the shared media object and shows the insert button. Pressing the button hides it and
 * passes media to onMediaAdded, an empty hook that subclasses can override.
 */
package com.pririnex.client.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.pririnex.api.R;
import com.pririnex.client.entity.Media;

@SuppressLint("ValidFragment")
public class OnlineMediaBrowserFragment extends Fragment {
	EditText queryInput;
	Button insertButton;

	/**
	 * One instance is reused; each bridge callback overwrites image, name and type, so
	 * onMediaAdded always receives this same object holding the last pick.
	 */
	Media media = new Media();

	public WebView getWebView() {
		return webView;
	}

	/**
	 * Bridge methods use this handler to post their view updates to the thread that constructed
	 * the fragment.
	 */
	final Handler handler = new Handler();

	String url;

	public OnlineMediaBrowserFragment() {

	}

	public OnlineMediaBrowserFragment(String url) {
		this.url = url;
		// Kept in the arguments too, which a fragment the system re-creates gets back.
		Bundle args = new Bundle();
		args.putString("url", url);
		setArguments(args);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Home reloads the starting url. Every branch still falls through to super, so its result
		// is returned instead of true.
		if (item.getItemId() == R.id.menus_home) {
			webView.loadUrl(url);
		} else if (item.getItemId() == R.id.menus_back) {
			webView.goBack();
		} else if (item.getItemId() == R.id.menus_farword) {
			webView.goForward();
		}
		return super.onOptionsItemSelected(item);
	}

	public void setWebView(WebView webView) {
		this.webView = webView;
	}

	ImageButton queryAction;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		setHasOptionsMenu(true);
		// url is null when the system re-created the fragment with the no-argument constructor, so
		// it is read back from the arguments.
		if (url == null && getArguments() != null)
			url = getArguments().getString("url");
		View view = inflater.inflate(R.layout.media_browser_fragment, null);
		View toolsView = view.findViewById(R.id.query_panel);
		queryAction = (ImageButton) view.findViewById(R.id.queryAction);
		queryInput = (EditText) view.findViewById(R.id.inputView);
		insertButton = (Button) view.findViewById(R.id.insertButton);
		insertButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				insertButton.setVisibility(View.GONE);
				onMediaAdded(media);
			}
		});
		
		queryAction.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The query text goes straight into the path; for example, "cat" loads
				// .../search/cat/0.
				webView.loadUrl("http://m.baidu.com/img?#!/search/"
						+ queryInput.getText() + "/0");
			}
		});

		insertButton.setVisibility(View.GONE);
		webView = (WebView) view.findViewById(R.id.webView1);

		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webView.getSettings().setJavaScriptEnabled(true);
		// This must come after webView is assigned, because test() dereferences it.
		test();
		// Page scripts see this object as "client"; the scripts injected by onMovie and onPage
		// call it.
		webView.addJavascriptInterface(new Object() {
			@JavascriptInterface
			public void log(final String src) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						Log.i("log", src);
					}
				});
			}

			@JavascriptInterface
			public void movie(final String icon, final String name, String text) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						insertButton.setText("插入该影视信息");
						media.setImage(icon);
						media.setName(name);
						media.setType(Media.TYPE_MOVIE);
						insertButton.setVisibility(View.VISIBLE);
					}
				});
			}

			@JavascriptInterface
			public void image(final String src, final String name,
					final int width, final int height) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						insertButton.setText("使用此图片");
						media.setImage(src);
						media.setName(name);
						media.setType(Media.TYPE_IMAGE);
						insertButton.setVisibility(View.VISIBLE);
					}
				});
			}
		}, "client");

		// Loading starts only after the client and bridge are installed, so the first page also
		// gets the injected script.
		webView.loadUrl(url);

		insertButton.setVisibility(View.GONE);
		return view;
	}

	/**
	 * Calls client.movie for each image whose class is "poster"; with several posters, each one
	 * overwrites media and the last one wins.
	 */
	public void onMovie() {
		Log.i("tag", "onMovie");
		webView.loadUrl("javascript:"
				+ "for(var i in document.images){"
				+ "var img=document.images[i];"
				+ "if(img.className=='poster')"
				+ "client.movie(img.src,img.title,null)}");
	}

	WebView webView;

	/**
	 * Adds an onclick to every image that reports its src and size through client.image.
	 */
	public void onPage() {
		webView.loadUrl("javascript:"
				+ "for(var i in document.images){"
				+ "var img=document.images[i];"
				+ "img.onclick=function(){client.image(this.src,img.title,this.width,this.height)}"
				+ "}");
	}

	public void test() {
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loads the link in this same WebView and returns true, so navigation stays here;
				// the button is hidden because any pick belongs to the previous page.
				view.loadUrl(url);
				Log.i("web2", url);
				insertButton.setVisibility(View.GONE);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, final String url) {
				super.onPageFinished(view, url);
				
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// indexOf > 0 needs the marker after the first character; a matching URL
						// gets the poster scan, and any other URL gets click handlers.
						if (url.indexOf("#detail/movie/") > 0) {
							onMovie();
						} else {
							onPage();
						}
					}
				},1000);

				Log.i("web", url);
				insertButton.setVisibility(View.GONE);
			}

		});
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.media_browser_menu, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	public void onMediaAdded(Media media){}
}

/*
 * Chat-style panel that answers each entered text with news items. The text becomes a news RSS
 * search query, the feed is read on a background thread, and the result is posted back through
 * handler to be turned into list entries for answerList. On start it shows the welcome text and
 * searches for the "tag" extra of the host activity's intent.
 */
package com.pririnex.client.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.origamilabs.library.views.StaggeredGridView;
import com.pririnex.client.services.ProductManager;
import com.pririnex.tools.道具;
import com.pririnex.zidian.正文列表;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import nl.matshofman.saxrssreader.RssFeed;
import nl.matshofman.saxrssreader.RssItem;
import nl.matshofman.saxrssreader.RssReader;

import org.xml.sax.SAXException;

import pririnex.index.IndexQuery;

public class 新闻面板 extends ChatFragment {
	StaggeredGridView gridView;
	List<道具> data;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ProductManager.getService(getActivity()).addLog("最新新闻面板");
	}

	Handler handler = new Handler();

	public void loadRss(String keyword) {
		try {
			// The keyword is encoded as GBK, and an unsupported encoding ends the call without
			// starting a request.
			final String url = "http://news.baidu.com/ns?word="
					+ URLEncoder.encode(keyword, "GBK")
					+ "&tn=newsrss&sr=0&cl=2&rn=10&ct=0";
			Log.i("load rss", url);
			Thread t = new Thread(new Runnable() {

				@Override
				public void run() {
					try {
						@SuppressWarnings("deprecation")
						final RssFeed feed = RssReader.read(new URL(url));
						// RSS reading stays off the UI thread. The hint and list are updated only
						// in the posted runnable, which runs on the thread that created handler.
						handler.post(new Runnable() {

							@Override
							public void run() {
								getInputEdit()
										.setHint("");
								doRssFeed(feed);

							}
						});
					} catch (MalformedURLException e) {

						e.printStackTrace();
					} catch (SAXException e) {

						e.printStackTrace();
					} catch (IOException e) {

						e.printStackTrace();
					}
				}
			});

			t.start();

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void 答应(String text) {
		getInputEdit().setHint("发送中..");
		loadRss(text);
	}

	public String welcome() {
		return "正在为你读取最新新闻";
	}

	@Override
	public IndexQuery createQuery() {
		return null;
	}

	public void doRssFeed(RssFeed feed) {
		List<正文列表> list = new ArrayList<正文列表>();
		for (RssItem item : feed.getRssItems()) {
			Log.i("item", item.getTitle());
			Log.i("desc", item.getDescription());
			正文列表 chatItem = new 正文列表();
			chatItem.set标题(item.getTitle());
			String desc = item.getDescription();
			// This step drops everything up to and including the first "</a>" and removes "<br>"
			// tags, so "<a href=x>pic</a>Text<br>" becomes "Text". A match at index 0 is left
			// untouched, because pos must be positive.
			int pos = desc.indexOf("</a>");
			if (pos > 0) {
				desc = desc.substring(pos + 4).replace("<br>", "");
			}
			chatItem.set简介(desc);
			chatItem.set链接(item.getLink());
			list.add(chatItem);
		}
		answerList(list);
	}

	@Override
	public void 显示欢迎语() {
		answerText(welcome());
		loadRss(getActivity().getIntent().getStringExtra("tag"));
	}
}

/*
 * Shows a single riddle entry. onCreateView looks the entry up by the intent's "id" extra and
 * finishes the activity if nothing is found. Otherwise it puts the riddle text and category into
 * text views and renders the answer as HTML in a WebView, using colours and font size from
 * AppConfig. A self-rescheduling task on the field handler lowers a countdown angle on yuanView
 * once a second while running is true. onDestroy clears the flag and the pending tasks to end it.
 * The favourite, share and copy actions each record a row through DictService, and the options
 * menu changes with isFav.
 */
package com.pririnex.client.zidian.miyu.lib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pririnex.client.service.SoundService;
import com.pririnex.client.widgets.Yuan2TextView;
import com.pririnex.client.zidian.fragments.DisplayFragmentBase;
import com.pririnex.client.zidian.lib.ActivityTemplate;
import com.pririnex.zidian.分享;
import com.pririnex.zidian.复制;
import com.pririnex.zidian.收藏;
import com.pririnex.zidian.AppConfig;
import com.pririnex.zidian.WordEntry;
import com.pririnex.zidian.PrefOption;
import com.tencent.stat.StatService;

import java.util.ArrayList;
import java.util.List;

import pririnex.entity.miyu.谜语词条;

@SuppressLint("ValidFragment")
public class DisplayFragment extends DisplayFragmentBase<谜语词条>
		implements AdapterView.OnItemClickListener {

	/**
	 * Remains null when the intent has no "id" extra or the sid has no match; onCreateView then
	 * finishes the activity.
	 */
	谜语词条 英汉词汇;

	@Override
	public 谜语词条 getData() {
		return 英汉词汇;
	}

	List<WordEntry> dataList = new ArrayList<WordEntry>();
	ImageView image;
	TextView html;
	TextView tagsLabel;
	TextView pinyin;
	TextView text2;
	WebView webView;
	SoundService soundService;
	TextView ziview;
	boolean isFav; 

	Yuan2TextView yuanView;
	View app_bar;

	boolean running = true;

	public String pwd = "PWD_PLACEHOLDER";
	public String pwd2 = "PWD2_PLACEHOLDER";
	public String pwd3 = "PWD3_PLACEHOLDER";

	PrefOption tfy = AppConfig.getConfig().get内容字体颜色();
	PrefOption touying = AppConfig.getConfig().get文字投影();

	public void back(final List<WordEntry> list) {
		// Posting the addAll runs it on the handler's looper thread rather than on the caller's
		// thread.
		handler.post(new Runnable() {
			public void run() {
				dataList.addAll(list);
			}
		});
	}

	@Override
	protected void onSoundAction() {
		StatService.trackCustomEvent(getActivity(), "朗读内容", "");
		super.onSoundAction();
	}

	@Override
	protected String speakText(谜语词条 t) {
		// Adds the riddle text, then each answer line split on "\n", so an answer of "A\nB" adds
		// two entries to the inherited memo.
		memo.add(t.get谜面());
		String[] s = t.get谜底().split("\n");
		for(String ss:s){
			memo.add(ss);
		}
		return super.speakText(t);
	}

	
	@Override
	public void onDestroy() {		
		// Clearing running stops time() from scheduling again, and removing callbacks drops the
		// tick that is already queued.
		running = false;
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Intent intent = getActivity().getIntent();
		if (intent.hasExtra("id")) {
			String keyWord = intent.getStringExtra("id");
			英汉词汇 = DictService.findByWord(keyWord);
		}

		if (英汉词汇 == null) {
			getActivity().finish();
			try {
				Toast.makeText(getActivity(), "找不到 ", Toast.LENGTH_LONG)
						.show();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			// Returns null, so no view is built; the activity has already been asked to finish.
			return null;
		}

		soundService = new SoundService(getActivity());

		View view = super.onCreateView(inflater, container, savedInstanceState);
		setContentView((ViewGroup) view.findViewById(R.id.contentView));

		tagsLabel = (TextView) view.findViewById(R.id.tagsLabel);
		yuanView = (Yuan2TextView) view.findViewById(R.id.yuanIcon);
		app_bar = (View) view.findViewById(R.id.app_bar);
		webView = (WebView) view.findViewById(R.id.webView);
		image = (ImageView) view.findViewById(R.id.image);
		ziview = (TextView) view.findViewById(R.id.ziTextView);
		webView.getSettings().setJavaScriptEnabled(true);
		// The value read here decides which menu onCreateOptionsMenu inflates.
		isFav = DictService.exist(收藏.class, 英汉词汇.getSid());

		final View view1 = view;
		// This local Handler shadows the field, so onDestroy does not cancel the 500 ms reveal.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {  
			public void run() {  
				webView.setVisibility(View.VISIBLE);
				view1.setVisibility(View.VISIBLE);
			}  
		}, 500);
		// 更新全局配置
		AppConfig.应用字体(ziview);
		AppConfig.应用字体阴影(ziview, AppConfig.getConfig().get文字投影());
		
		AppConfig.应用字体(ziview);
		AppConfig.应用字体阴影(ziview, AppConfig.getConfig().get文字投影());

		AppConfig.应用背景(view, AppConfig.getConfig().get内容背景颜色());
		AppConfig.应用字体颜色(ziview, AppConfig.getConfig().get内容字体颜色());
		AppConfig.应用字体颜色(tagsLabel, AppConfig.getConfig().get内容字体颜色(),0xBC000000);
		AppConfig.应用背景2(app_bar, AppConfig.getConfig().get内容背景颜色());
		ziview.setText(英汉词汇.get谜面());
		tagsLabel.setText("【" + 英汉词汇.get分类() + "】");

		String bcolor = "#ffffff";
		if (AppConfig.getConfig().get内容背景颜色() != null) {
			// getValue is an ARGB int, and substring(2) drops the alpha byte: 0xFFF0F0F0 becomes
			// "fff0f0f0", which becomes "#f0f0f0".
			bcolor = "#"
					+ Integer.toHexString(
							AppConfig.getConfig().get内容背景颜色().getValue())
							.substring(2);
		}
		String color = "#555555";
		if (AppConfig.getConfig().get内容字体颜色() != null) {
			color = "#"
					+ Integer.toHexString(
							AppConfig.getConfig().get内容字体颜色().getValue())
							.substring(2);
		}
		int size = 14;
		if (AppConfig.getConfig().get内容正文字体大小() != null) {
			// The size is one less than the setting, so a setting of 16 gives 15px.
			size = AppConfig.getConfig().get内容正文字体大小().getValue() - 1;
		}

		Log.i("color", bcolor + " " + color);
		String javascript = "<link href=\"file:///android_asset/js/prettify.css\" type=\"text/css\" rel=\"stylesheet\" /><script src=\"file:///android_asset/js/run_prettify.js\"></script>";
		String style = "<style> body{padding:3px;font-size:" + size
				+ "px;line-height:160%;background:" + bcolor + ";color:"
				+ color + "}</style>";
		// Blank lines are collapsed first, then each newline becomes a paragraph break: "甲\n\n乙"
		// becomes "<p>甲</p><p>乙" followed by the style block and "</p>".
		webView.loadDataWithBaseURL("file:///android_asset/temp.html",
				"<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\" /></head><body style=\"padding-bottom:46px\">"
						+ javascript
						+ "<p>"
						+ 英汉词汇.get谜底().replace("\n\n", "\n").replace("\n",
								"</p><p>") + style + "</p></body></html>",
				"text/html", null, null);
		Log.i("style", style);

		setHasOptionsMenu(true); // 声明本fragment具有独立的菜单响应

		SharedPreferences pre = getActivity().getSharedPreferences("config",
				Context.MODE_PRIVATE);
		// Records this fragment class as the display_layout in the private "config" preferences.
		pre.edit()
				.putString("display_layout", DisplayFragment.class.getName())
				.commit();
		
		
		time(1000);

		return view;
	}
	
	/**
	 * Starts at 360 and drops by 10 on each tick, so it reaches 0 after 36 one-second ticks, and
	 * the loop still continues while running is true.
	 */
	int timeCount=360;
	
	public void time(final int t){
		// running is checked only when scheduling; each tick calls time(t) again with the same
		// delay.
		if(running){
		handler.postDelayed(new Runnable() {  
			public void run() {  
				yuanView.setAngle(timeCount);
				timeCount-=10;
				time(t);
			}  
		}, t);
		}
	}

	@Override
	public String getShareText() {
		// The answer comes first and the riddle second.
		return 英汉词汇.get谜底() + "\n" + 英汉词汇.get谜面();
	}

	@Override
	public void onFavAction() {
		// save refreshes the time of an existing favourite with this id instead of adding another;
		// invalidateOptionsMenu rebuilds the menu so the favourite variant is shown.
		DictService.save(new 收藏(英汉词汇));
		Toast.makeText(getActivity(), "成功添加到收藏夹", Toast.LENGTH_SHORT).show();
		isFav = true;
		getActivity().invalidateOptionsMenu();
	}

	@Override
	public void onRemoveFavAction() {
		 // Deletes every favourite row with this sid.
		 DictService.delete( 收藏.class,英汉词汇.getSid());
		 Toast.makeText(getActivity(), "已从收藏夹移除", Toast.LENGTH_SHORT).show();
		 isFav = false;
		 getActivity().invalidateOptionsMenu();
	}

	/**
	 * Used by back() and time() and cleared in onDestroy.
	 */
	Handler handler = new Handler();

	@Override
	public void onSendShare() {
		DictService.save(new 分享(英汉词汇));
		Toast.makeText(getActivity(),"正在准备分享内容..", Toast.LENGTH_LONG).show();

		// This local handler is not cleared by onDestroy, so the posted task may run after the
		// fragment is detached.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				// The page may have been left within the delay.
				if (getActivity() == null)
					return;
				ActivityTemplate ma = (ActivityTemplate) getActivity();
				ActivityTemplate.SharedData data = ma.shareTo();
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("image/*");
				intent.putExtra(Intent.EXTRA_TEXT, getShareText());
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(data.file));
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(Intent.createChooser(intent, "保存到"));

			}
		}, 500);
	}

	@Override
	public void onCopyAction() {
		DictService.save(new 复制(英汉词汇));

		try {
			// Copies the riddle first and the answer second, the reverse of getShareText's order.
			setClipBoard(英汉词汇.get谜面()+"\n"+英汉词汇.get谜底());
 			} catch (Exception ex) {
			ex.printStackTrace();
		}
		Toast.makeText(getActivity(), "已经复制到剪切板", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu1, MenuInflater inflater) {
		if(isFav){
			inflater.inflate(R.menu.display_menus_fav, menu1);
		}else{
			inflater.inflate(R.menu.display_menus, menu1);
		}
		setSoundMenu(menu1.findItem(R.id.soundAction));
		
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}

}

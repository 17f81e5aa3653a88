/*
 * Runs the main screen for 谜语词条 entries on top of a generic dictionary main activity. It supplies
 * the list and menu fragments and the text to read aloud, along with the help, comment and config
 * screens. On first display it fills the list from the static data field that the loading screen
 * sets. getResultData returns up to 20 riddle faces from that list, one per line.
 */
package com.pririnex.client.zidian.miyu.lib;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.pririnex.client.fragments.BrowerFragment;
import com.pririnex.client.zidian.services.AppService;
import com.pririnex.client.zidian.fragments.ConfigFragment;
import com.pririnex.client.zidian.fragments.DataListFragmentBase;
import com.pririnex.client.zidian.fragments.MenusFragmentBase;
import com.pririnex.client.zidian.lib.ActivityTemplate;
import com.tencent.stat.StatService;

import java.util.List;

import pririnex.entity.miyu.谜语词条;

public abstract class MainActivity extends
		com.pririnex.client.zidian.lib.MainActivity<谜语词条> {

	DataListFragmentBase listFragment;
	MenusFragmentBase menusFragment;
	/**
	 * Shared with LoadingActivity.start(), which assigns it before this activity is launched;
	 * onFistDisplayList reads it.
	 */
	public static List<谜语词条> data;
	public static Typeface font;

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so that DictService already has a context while the base
		// class is being created.
		DictService.context = this;
		super.onCreate(savedInstanceState);
		StatService.trackCustomEvent(this, "onCreate", "");
	}

	@Override
	protected void onSoundAction() {
		StatService.trackCustomEvent(this, "朗读列表", "");
		super.onSoundAction();
	}

	@Override
	protected String speakText(谜语词条 t) {
		return t.get谜面();
	}

	@Override
	protected String startSpeakText(int tag) {
		// Tag -1 gets its own spoken opening line; every other tag falls through to the base
		// class's text.
		if (tag == -1) {
			return "开始为您朗读文章标题和摘要";
		} else {
			return super.startSpeakText(tag);
		}
	}

	@Override
	public DataListFragmentBase<谜语词条> getDataListFragment() {
		// Created lazily and then kept, so every caller gets the same fragment instance and the
		// data set on it here stays with it.
		if (listFragment == null) {
			listFragment = new WenziDictListFragment();
		}
		return listFragment;
	}

	@Override
	public MenusFragmentBase getMenusFragment() {

		if (menusFragment == null) {
			menusFragment = new MenusFragment();
		}
		return menusFragment;
	}

	@Override
	public void onFistDisplayList() {
		// Passes the static batch from the loading screen into the list and then refreshes it.
		getDataListFragment().setData(data);
		getDataListFragment().update();
	}

	@Override
	public String getResultData() {
		StringBuffer sb = new StringBuffer();
		int type = getIntent().getIntExtra("type", 0);
		// The count extra defaults to 20 and is capped at 20, so count = 50 gives 20 and count = 5
		// gives 5.
		int size = getIntent().getIntExtra("count", 20);
		if (size > 20) {
			size = 20;
		}
		List<谜语词条> result = getDataListFragment().getData();
		// Stops at the smaller of size and the list length, so with size 20 and 7 entries it
		// writes 7 lines, each one followed by a newline.
		for (int i = 0; i < (result.size() > size ? size : result.size()); i++) {
			谜语词条 t = result.get(i);
			try {
				// An exception from a single entry is only printed, and its newline is still
				// added, so the line count still matches the number of entries.
				sb.append(result.get(i).get谜面());
			} catch (Exception e) {
				e.printStackTrace();
			}
			sb.append("\n");
		}
		return sb.toString();
	}

	@Override
	public void onNoticeEvent() {
		Handler handler = new Handler();
		// Runs the query for 每日一字 800 ms after the notice event.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				query.query("每日一字");
			}
		}, 800);
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected Class<?> getQueryActivity() {
		return QueryActivity.class;
	}

	@Override
	public Fragment getSeacondMenus() {
		return new ConfigFragment();
	}

	@Override
	public void commentApplication() {
		// Opens the comment flow for this package under the mzId string resource; buyApplication
		// makes the same call.
		AppService.getService(getApplicationContext()).goComment(getString(R.string.mzId),
				getPackageName());
	}

	@Override
	public void goHelp() {
		Intent intent = new Intent(MainActivity.this, ActivityTemplate.class);
		intent.putExtra("fragment", BrowerFragment.class.getName());
		// Opens the bundled help page from the app's assets in a BrowerFragment hosted by
		// ActivityTemplate.
		intent.putExtra("url", "file:///android_asset/help.html");
		startActivity(intent);
	}

	@Override
	public void buyApplication() {
		AppService.getService(getApplicationContext()).goComment(getString(R.string.mzId),
				getPackageName());
	}
	@Override
	public void reset() {
	}
}

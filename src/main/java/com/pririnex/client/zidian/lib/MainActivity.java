package com.pririnex.client.zidian.lib;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import com.pririnex.client.fragments.TagChatFragment;
import com.pririnex.client.product.fragments.ProductPurchaseFragment;
import com.pririnex.client.services.ProductManager;
import com.pririnex.client.services.SpeakerListenter;
import com.pririnex.client.zidian.fragments.DataListFragmentBase;
import com.pririnex.client.zidian.fragments.MenusFragmentBase;
import com.pririnex.client.zidian.services.AppService;
import com.pririnex.client.zidian.services.SoundService;
import com.pririnex.client.zidian.services.ThemeService;

import java.util.ArrayList;
import java.util.List;

import pririnex.zidian.ZDQuery;

/**
 * 词典主界面：内容是数据列表（getDataListFragment），左菜单是getMenusFragment，右菜单是
 * getSeacondMenus。The app icon opens and closes the left menu. Queries go to the data list.
 */
public abstract class MainActivity<T> extends ActivityLeftRight implements IDictQueryable,
		ThemeService.Themeable {
	/** Typeface of the list and pages; null means the system font. */
	public static Typeface font;
	/** False relabels the rate button as a purchase prompt. */
	public static boolean isPublic;
	/** The main screen's queries, for screens opened on top of it. */
	public static IDictQueryable query;

	/** Texts being read aloud, indexed by the speaker's tag. */
	List<String> memo = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The content and both menus are built anew below, so saved ones are not restored: the
		// menus' panels are anonymous classes, which cannot be re-created.
		super.onCreate(null);
		query = this;
		ProductManager.setActivity(this);
		ProductManager.setFragmentManager(getSupportFragmentManager());
		ActionBar ab = getActionBar();
		if (ab != null) {
			ab.setHomeButtonEnabled(true);
			ab.setDisplayHomeAsUpEnabled(true);
		}
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame, getDataListFragment())
				.replace(R.id.menu_frame, getMenusFragment())
				.replace(R.id.menu_frame_two, getSeacondMenus()).commit();
		onFistDisplayList();
		AppService.getService(getApplicationContext()).onEnterMainActivity(this);
		// The settings menu speaks its voice changes through this speaker.
		AppService.getService(getApplicationContext()).getSoundService().初始化语音合成模块(this, null);
		// Started by ActionActivityBase for another app: run its query and hand the text back.
		String q = getIntent().hasExtra("get") ? getIntent().getStringExtra("get")
				: getIntent().getStringExtra("query");
		if (q != null) {
			query(q, new QueryBack<T>() {
				@Override
				public void callback(List<T> list, ZDQuery<T> results) {
					getDataListFragment().setData(list);
					setResult(RESULT_OK, new Intent().putExtra("result", getResultData()));
					finish();
				}
			});
		}
	}

	public abstract DataListFragmentBase<T> getDataListFragment();

	public abstract MenusFragmentBase getMenusFragment();

	public abstract Fragment getSeacondMenus();

	/** Fills the list the first time the screen shows. */
	public abstract void onFistDisplayList();

	/** The search screen the search action opens. */
	protected Class<?> getQueryActivity() {
		return QueryActivity.class;
	}

	/** The text handed back to an app that asked for data. */
	public abstract String getResultData();

	public abstract void onNoticeEvent();

	public abstract void commentApplication();

	public abstract void goHelp();

	public abstract void buyApplication();

	/** The text read aloud for one list item. */
	protected abstract String speakText(T t);

	/**
	 * -1 gives the text spoken before the list, -2 the closing text, any other tag nothing.
	 */
	protected String startSpeakText(int tag) {
		if (tag == -1) {
			return " ";
		} else if (tag == -2) {
			return "已为您朗读完毕，有空给我做个评价吧";
		}
		return "";
	}

	/**
	 * Reads the list aloud, item by item, or stops the reading in progress.
	 */
	protected void onSoundAction() {
		final SoundService soundService = AppService.getService(getApplicationContext())
				.getSoundService();
		if (soundService.getSpeaker() != null && soundService.getSpeaker().isPlaying()) {
			soundService.getSpeaker().stop();
			return;
		}
		memo = new ArrayList<String>();
		List<T> data = getDataListFragment().getData();
		if (data != null) {
			for (T t : data) {
				memo.add(speakText(t));
			}
		}
		soundService.初始化语音合成模块(this, new SpeakerListenter() {
			@Override
			public void onStart(int tag) {
			}

			@Override
			public void onFinish() {
				// The tag of the finished utterance is the index of the next text to read; other
				// speech on the shared speaker (negative tags) is not part of the list.
				int tag = soundService.getSpeaker().getTag();
				if (tag >= 0 && tag < memo.size()) {
					soundService.getSpeaker().speak(memo.get(tag), tag + 1);
				} else if (tag == memo.size()) {
					soundService.getSpeaker().speak(startSpeakText(-2), tag + 1);
				}
			}

			@Override
			public void onError() {
			}

			@Override
			public void onCancal() {
			}
		});
		soundService.开始朗读();
		soundService.getSpeaker().speak(startSpeakText(-1), 0);
	}

	@Override
	public ZDQuery query(String word) {
		return getDataListFragment().query(word);
	}

	@Override
	public void query(String word, QueryBack queryBack) {
		getDataListFragment().query(word, queryBack);
	}

	/** Shows these items in the list. */
	public void updateData(List<T> list) {
		getDataListFragment().setData(list);
		getDataListFragment().update();
	}

	/** Names what the list shows now. */
	public void setQueryLabel(String label) {
		setTitle(label);
	}

	/** Redraws the list with the current display settings. */
	@Override
	public void 应用主题() {
		getDataListFragment().update();
	}

	/** Applies the current settings after a change made from the given place. */
	public void 应用主题(Object sender) {
		应用主题();
	}

	public void on更多应用() {
		AppService.getService(getApplicationContext()).getApiService().更多应用();
	}

	/** The sponsor panel is the purchase dialog with its own default texts. */
	public void on打开赞助面板() {
		new ProductPurchaseFragment().show(getSupportFragmentManager(), "赞助面板");
	}

	/** The user group is the tag chat of the app's tag, opened as TagGroupChatTool opens one. */
	public void on加入用户交流群() {
		Intent intent = new Intent(this, ActivityTemplate.class);
		intent.putExtra("fragment", TagChatFragment.class.getName());
		intent.putExtra("title", getString(R.string.app_tag));
		intent.putExtra("tag", getString(R.string.app_tag));
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// The app icon opens and closes the left menu instead of leaving the screen.
		if (item.getItemId() == android.R.id.home) {
			if (isMenuShowing()) {
				showContent();
			} else {
				showMenu();
			}
			return true;
		} else if (item.getItemId() == R.id.queryAction) {
			startActivity(new Intent(this, getQueryActivity()));
			return true;
		} else if (item.getItemId() == R.id.soundAction) {
			onSoundAction();
			return true;
		}
		return super.onMenuItemSelected(featureId, item);
	}

	/** Leaving the main screen saves the settings and the product data. */
	@Override
	public void finish() {
		AppService.getService(getApplicationContext()).onAppExitAction(this);
		super.finish();
	}
}

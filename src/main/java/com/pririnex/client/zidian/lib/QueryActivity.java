/*
 * Hosts a transparent search screen whose action-bar input box runs a dictionary lookup once
 * typing pauses. onCreate restores the last query text saved in the "query_config" preferences.
 * After that, each edit goes through a debounce built from the shared handler and the two flags
 * before query() passes the text to MainActivity.query. The callback writes a found or not-found
 * line into the status view and records hits as history, and query() saves the text back to
 * preferences for the next launch. Pasting from the menu and voice recognition both just set the
 * input text, so they reach query() through the same debounce.
 */
package com.pririnex.client.zidian.lib;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.voicerecognition.android.ui.BaiduASRDigitalDialog;
import com.baidu.voicerecognition.android.ui.DialogRecognitionListener;
import com.pririnex.client.core.Utils;
import com.pririnex.client.service.DataService;
import com.pririnex.zidian.AppConfig;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pririnex.zidian.ZDQuery;
import pririnex.zidian.entity.检索记录;

/**
 * 查询界面
 * 
 * 
 */
public class QueryActivity extends FragmentActivity {
	Button clearAction;
	EditText queryInput;
	TextView queryTextView;
	Map<String, Object> query = new HashMap<String, Object>();
	String queryText;
	// 语音识别
	BaiduASRDigitalDialog mdDialog;
	private String mdDialogLang;
	// 输入停顿判断标志
	boolean lazy = false;
	boolean lazy2 = false;

	/**
	 * Matches only strings made entirely of ASCII digits. Because the pattern uses *, the empty
	 * string also counts: "123" and "" give true, "12a" gives false. A new Pattern is compiled on
	 * every call.
	 */
	public static boolean isNumeric(String str) {
		Pattern pattern = Pattern.compile("[0-9]*");
		return pattern.matcher(str).matches();
	}

	/**
	 * Encodes s with the platform default charset, then decodes the bytes as ISO-8859-1, which
	 * yields one char per byte. The lengths agree only when every char took one byte: under a
	 * UTF-8 default, "abc" gives 3 against 3 and true, while "字" gives 3 chars against 1 and
	 * false. On the encoding exception it returns false.
	 */
	public static boolean isEN(String s) {
		boolean flag = false;
		try {
			String temp = new String(s.getBytes(), "8859_1");
			int length = temp.length();
			if (s.length() == length) {
				flag = true;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return flag;
	}

	/**
	 * Shared by the debounce in afterTextChanged, which empties its whole queue on every edit.
	 */
	Handler handler = new Handler();

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		DataService.context = this;
		// Window background and flags and the action bar's custom query_title view are set up
		// before super.onCreate and setContentView. The input, clear button and status text are
		// looked up in that custom view, not in the content layout.
		Drawable dsd = getResources()
				.getDrawable(R.color.Transparent);
		getWindow().setBackgroundDrawable(dsd);
		getWindow().setFlags(

		WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
				WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setDisplayOptions(
				getActionBar().DISPLAY_SHOW_CUSTOM);

		getActionBar().setSplitBackgroundDrawable(
				getResources().getDrawable(R.color.Black));
		View queryView = getLayoutInflater().inflate(R.layout.query_title, null);
		getActionBar().setCustomView(queryView,
				new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
						ActionBar.LayoutParams.MATCH_PARENT));
		super.onCreate(savedInstanceState);
		setContentView(R.layout.query_layout);

		View query_box = queryView.findViewById(R.id.query_box);

		// 背景
		Drawable d = getResources()
				.getDrawable(R.color.Transparent);
		getWindow().setBackgroundDrawable(d);

		clearAction = (Button) queryView.findViewById(R.id.clearAction);
		clearAction.setVisibility(View.GONE);
		View blank = findViewById(R.id.blank);
		queryTextView = (TextView) queryView.findViewById(R.id.suView);
		queryInput = (EditText) queryView.findViewById(R.id.editText);
		// Any touch on the blank area closes the screen; returning false leaves the event
		// unconsumed.
		blank.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				finish();
				return false;
			}
		});

		// 读取关键词
		SharedPreferences shf = getSharedPreferences("query_config", Context.MODE_PRIVATE);
		// Restores the text saved by query() and moves the cursor to its end. The watcher is
		// attached only further down, so this restored text does not itself start a query.
		String query = shf.getString("queryText", null);

		if (query != null) {
			queryInput.setText(query);
			CharSequence text = queryInput.getText();
			if (text instanceof Spannable) {
				Spannable spanText = (Spannable) text;
				Selection.setSelection(spanText, text.length());
			}
		}

		// Emptying the input also fires the text watcher, so about a second later onQueryBlank
		// runs.
		clearAction.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				queryInput.setText("");
				queryTextView.setText("");
				clearAction.setVisibility(View.GONE);
			}
		});

		queryInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(final Editable s) {
				Log.i("a", "" + s);

				// Removing the pending tasks and resetting both flags here cancels the pending
				// 1000 ms check from any earlier keystroke.
				handler.removeCallbacksAndMessages(null);
				lazy = false;
				lazy2 = false;
				handler.postDelayed(new Runnable() {
					public void run() {
						lazy2 = true;
					}
				}, 500);

				handler.postDelayed(new Runnable() {
					public void run() {
						lazy = true;
					}
				}, 800);

				// The check runs only if no edit came in the last 1000 ms, because each new edit
				// removes it and both flag runnables and posts fresh ones. Example: edits at 0 and
				// 600 ms cancel the first check; the flags turn true at 1100 and 1400 ms, and the
				// check at 1600 ms sees both set. A non-blank input goes to query(); a blank or
				// whitespace-only one goes to onQueryBlank().
				handler.postDelayed(new Runnable() {

					public void run() {

						Log.i("a3", "" + s);
						if (QueryActivity.this.lazy && QueryActivity.this.lazy2) {
							if (queryInput.getText().toString().trim()
									.length() > 0) {
								if (!queryInput.getText().equals(queryText))
									query(queryInput.getText() + "");
							} else {
								onQueryBlank();
							}
						}
					}
				}, 1000);
			}
		});

		// 默认打开输入法
		queryInput.clearFocus();
		// This local handler is separate from the field, so the watcher clearing the field
		// handler's queue cannot drop this focus request, which fires 100 ms later.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				queryInput.setFocusable(true);
				queryInput.setFocusableInTouchMode(true);
				queryInput.requestFocus();
			}

		}, 100);

		// 设置背景
		if (AppConfig.getConfig().get内容背景颜色() != null) {
			query_box.setBackgroundColor(AppConfig.getConfig().get内容背景颜色()
					.getValue());
			queryInput.setTextColor(AppConfig.getConfig().get内容字体颜色()
					.getValue());
		}

	}

	/**
	 * Called by the debounce when the input is blank; it has no body here and is public and
	 * non-final, so a subclass can override it.
	 */
	public void onQueryBlank() {

	}

	/**
	 * 查询
	 * 
	 * @param q
	 *            查询字符串
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void query(final String q) {
		// queryText keeps the last text sent, and the result map is emptied before the lookup
		// starts.
		Log.i("query", q);
		queryText = q;
		query.clear();
		MainActivity.query.query(q, new QueryBack<HashMap<String, Object>>() {

			@Override
			public void callback(List<HashMap<String, Object>> data, ZDQuery<HashMap<String, Object>> results) {
				// info stays empty when results is null, so the status view is shown blank. A
				// non-empty data list gives the input type, " 找到 ", the size and the unit, and
				// stores q in history. Otherwise a not-found line is built from the root's input
				// string.
				String info = "";
				if (results != null) {
					if (data != null && data.size() > 0) {
						info = results.getInputType() + " 找到 " + results.getSize()
								+ " " + getString(R.string.app_unit);
						addHistory(q);
					} else {

						info = "未找到 " + results.getInputString() + " 相关" + getString(R.string.app_unit);
					}
				} 
				queryTextView.setText(info);
				queryTextView.setVisibility(View.VISIBLE);
				
			}
			
		});

		// The text is saved under "queryText" whatever the outcome; commit writes synchronously,
		// and the next onCreate prefills from it.
		SharedPreferences shf = getSharedPreferences("query_config", Context.MODE_PRIVATE);
		shf.edit().putString("queryText", q).commit();

	}

	/**
	 * Builds a search record whose id and data are both the query text, stamps it with
	 * Utils.time() and stores it in the config database.
	 */
	protected void addHistory(String q) {
		检索记录 rec = new 检索记录();
		rec.set创建时间(Utils.time());
		rec.setId(q);
		rec.setData(q);
		DataService.getConfigDB().store(rec);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.query_menus, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		// Returns true for every item handled here; other items go to the superclass. Paste uses
		// the content clipboard on Honeycomb and later and the older text clipboard before that.
		// Either way, setText triggers the debounce, and the cursor is then moved to the end.
		boolean r = true;
		if (item.getItemId() == R.id.pause) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

				queryInput.setText(clipboard.getText());
			} else {
				android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
				queryInput.setText(clipboard.getText());

			}
			Spannable spanText = (Spannable) queryInput.getText();
			Selection.setSelection(spanText, queryInput.getText().length());
		} else if (item.getItemId() == R.id.clear) {
			queryInput.setText("");

		} else if (item.getItemId() == R.id.sound) {
			// The default voice language comes from a string resource; the other two items pass
			// fixed locale codes for Cantonese and British English.
			startSoundInput(getString(R.string.config_input_language));
		} else if (item.getItemId() == R.id.sound_yue) {
			startSoundInput("yue-hans-CN");
		} else if (item.getItemId() == R.id.sound_en) {
			startSoundInput("en-GB");
		} else {
			r = super.onMenuItemSelected(featureId, item);
		}
		return r;
	}

	/**
	 * 以指定语言启动语音输入
	 */
	public void startSoundInput(String lang) { // 弹出语音对话框
		// The dialog and its listener are rebuilt when another lang is requested; calls with the
		// same lang just show the same dialog.
		if (mdDialog != null && !lang.equals(mdDialogLang)) {
			mdDialog.dismiss();
			mdDialog = null;
		}
		if (mdDialog == null) {
			// Remembered so a later call can tell whether the dialog must be rebuilt for a
			// different language.
			mdDialogLang = lang;
			Bundle params = new Bundle();
			params.putString("open_api_key",
					getString(R.string.baidu_key)); // 访问api
													// 所需的apikey

			params.putString("open_secret_key",
					getString(R.string.baidu_secret));
			params.putInt("speech_mode", 0);
			params.putString("language", lang);
			params.putBoolean("nlu_enable", true);
			// 对话框主题
			params.putInt("BaiduASRDigitalDialog_theme", 16777217);
			mdDialog = new BaiduASRDigitalDialog(this, params);
			DialogRecognitionListener mRecognitionListener = new DialogRecognitionListener() {

				@Override
				public void onResults(Bundle results) {
					// Only the first recognition string is used. It is parsed as a JSON object
					// whose "item" array supplies the text; the first entry is trimmed and
					// stripped of commas. Setting it into the input starts the same 1000 ms
					// debounce as typing. A malformed string is printed and otherwise ignored.
					ArrayList<String> rs = results != null ? results
							.getStringArrayList("results_recognition") : null;
					if (rs != null && rs.size() > 0) {
						try {
							String js = rs.get(0);
							Log.i("a", js);

							JSONArray item = new JSONObject(js)
									.getJSONArray("item");
							if (item != null && item.length() > 0) {
								String q = item.getString(0);

								q = q.trim().replace(",", "");

								queryInput.setText( q);

								CharSequence text = queryInput.getText();
								if (text instanceof Spannable) {
									Spannable spanText = (Spannable) text;
									Selection.setSelection(spanText,
											text.length());
								}

							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

				}
			};
			mdDialog.setDialogRecognitionListener(mRecognitionListener);
		}
		mdDialog.show();
	}

	@Override
	protected void onDestroy() {
		// Dismisses the voice dialog, if one was ever built, before the activity goes away.
		if (mdDialog != null)
			mdDialog.dismiss();
		super.onDestroy();
	}

	/**
	 * These three helpers look up views by id in the content layout and skip any id the layout
	 * lacks. loading() also hides the no-data view, while loadingOver() hides only the loading
	 * view.
	 */
	public void nodata() {
		View pg = this.findViewById(R.id.nodata);

		if (pg != null) {
			pg.setVisibility(View.VISIBLE);

		}
	}

	public void loading() {
		View pg = this.findViewById(R.id.loading);

		if (pg != null) {
			pg.setVisibility(View.VISIBLE);

		}
		View ip = this.findViewById(R.id.nodata);

		if (ip != null) {
			ip.setVisibility(View.GONE);

		}
	}

	public void loadingOver() {
		View pg = this.findViewById(R.id.loading);

		if (pg != null) {
			pg.setVisibility(View.GONE);

		}

	}
}

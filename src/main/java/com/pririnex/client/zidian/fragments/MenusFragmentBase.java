/*
 * Builds a menu side panel that turns the user's picks into dictionary searches and shows their
 * progress. onCreateView binds the layout's views, uses the host activity both as the
 * IDictQueryable search target and as the MainActivity for navigation, and schedules renderUI.
 * Three MenuSelectPanel builders feed it: a letter grid, a pinyin grid filtered by the chosen
 * letter, and a panel read from menus.json whose entries either call activity, theme or dictionary
 * actions or become a bracketed search term. Each pick goes through queryText, which merges it
 * into queryMap and runs query; tapping the info bar calls clear to drop the collected terms.
 */
package com.pririnex.client.zidian.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.db4o.query.Query;
import com.pririnex.client.core.FileUtils;
import com.pririnex.client.entity.LoginConfig;
import com.pririnex.client.fragments.BrowerFragment;
import com.pririnex.client.fragments.FragmentBase;
import com.pririnex.client.fragments.MenuSelectPanel;
import com.pririnex.client.service.DataService;
import com.pririnex.client.widgets.ScrollViewExtend;
import com.pririnex.client.zidian.lib.ActivityTemplate;
import com.pririnex.client.zidian.lib.IDictQueryable;
import com.pririnex.client.zidian.lib.MainActivity;
import com.pririnex.client.zidian.lib.QueryBack;
import com.pririnex.client.zidian.lib.R;
import com.pririnex.client.zidian.services.APIService;
import com.pririnex.client.zidian.services.AppService;
import com.pririnex.client.zidian.services.ThemeService;
import com.pririnex.zidian.Pinyin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pririnex.zidian.ZDQuery;

public class MenusFragmentBase extends FragmentBase implements OnItemClickListener {
    public View infoHolder;
	public TextView infoView;
	ImageView userHeadView;
	TextView userNickView;
	Button buyAction;
	Button exitButton;
	Button queryAllButton;
	ImageButton queryButton;
	ProgressBar progressBar;
	ScrollViewExtend scrollbox;
	View view;
	Button helpAction;
	/**
	 * Pinyin rows shown by the createPinyinFragment panel; onInit loads every row, and each
	 * createPinyinFragment call replaces the list with a filtered one.
	 */
	List<Pinyin> 拼音列表;
	LoginConfig config;
	public IDictQueryable queryable;
	/**
	 * Search parts keyed by source ("字母", "拼音", or "" for menu entries), so a new pick from the
	 * same source replaces the old one instead of adding to it.
	 */
	public Map<String, String> queryMap = new HashMap<String, String>();
	public String queryText = "";
	/**
	 * Main-thread handler for the delayed renderUI call and the delayed pinyin panel swap.
	 */
	Handler handler = new Handler();

	public Button getBuyAction() {
		return buyAction;
	}
	
	public void onInit(){
		拼音列表 = DataService.getDataDB().query(Pinyin.class);
	}
	

	public void setBuyAction(Button buyAction) {
		this.buyAction = buyAction;
	}

	/**
	 * Replaces the fragment in container id; commitAllowingStateLoss lets the swap run even after
	 * the activity has saved its state, but then the change is not kept if that state is restored.
	 */
	protected void updateFragment(int id, Fragment fragment) {
		getActivity().getSupportFragmentManager().beginTransaction()
				.replace(id, fragment).commitAllowingStateLoss();
	}

	/**
	 * Shows label in the info bar with the spinner; query calls this first, and its callback or
	 * loadingOver hides the spinner again.
	 */
	public void loading(String label) {
		infoView.setText(label);
		infoHolder.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void loadingOver() {
		infoHolder.setVisibility(View.GONE);
		progressBar.setVisibility(View.GONE);
	}

	/**
	 * Builds the "其 他" panel from the "chs" array of the menus.json asset, six entries per page in
	 * three columns. Each entry needs a "title", used both as its label and as the action key, and
	 * a "text" shown under it; a missing field only prints a stack trace. Throws if the asset
	 * cannot be read or parsed.
	 */
	public Fragment createOtherPanel() throws JSONException, IOException {
		final List<JSONObject> other = loadJson("menus.json");

		return new MenuSelectPanel<JSONObject>() {

			@Override
			public List<JSONObject> getDataList() {
				return other;
			}

			@Override
			public String getKey() {
				return "其 他";
			}

			@Override
			public String getLabel(Object data) {
				JSONObject json = (JSONObject) data;
				String label = "";
				try {
					label = json.getString("title");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return label;
			}

			@Override
			public int updateView(View view, JSONObject t, int pos) {
				TextView text2 = (TextView) view.findViewById(R.id.text2);
				try {
					String text = t.getString("text").trim();
					text2.setText(text);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return super.updateView(view, t, pos);
			}

			@Override
			public int inflateView(int pos) {
				return R.layout.type_item2;
			}

			@Override
			public int inflateBlankView(int pos) {
				return R.layout.type_item2_blank;
			}

			@Override
			public int getPageSize() {
				return 6;
			}

			@Override
			public int getNumCol() {
				return 3;
			}

			// Dispatches on the trimmed title: known titles call the matching MainActivity,
			// ThemeService or APIService method or a protected hook of this class, and any other
			// title becomes a search term wrapped in 【】 under the empty key, e.g. title "花" sends
			// "【花】". The host must be a MainActivity.
			@Override
			public void onItemSelected(android.view.View view,
					final JSONObject item, int index) {
				super.onItemSelected(view, item, index);
				try {
					String text = item.getString("title").trim();
					final MainActivity ma = (MainActivity) getActivity();
					APIService apiService = AppService.getService(getActivity())
							.getApiService();
					ThemeService themeService = AppService.getService(getActivity())
							.getThemeService();
					if ("评论我们".equals(text)) {
						AppService.getService(ma).goComment(getString(R.string.mzId),
								ma.getPackageName());
					} else if ("赞助我们".equals(text)) {
						ma.on打开赞助面板();
					} else if ("白天主题".equals(text)) {
						themeService.应用白天主题(ma);
					} else if ("晚上主题".equals(text)) {
						themeService.应用晚上主题(ma);
					} else if ("被窝主题".equals(text)) {
						themeService.应用被窝主题(ma);
					} else if ("男生主题".equals(text)) {
						themeService.应用男生主题(ma);
					} else if ("女生主题".equals(text)) {
						themeService.应用女生主题(ma);
					} else if ("教师主题".equals(text)) {
						themeService.应用教师主题(ma);
					} else if ("成语词典".equals(text)) {
						apiService.用成语词典打开("和");
					} else if ("汉语词典".equals(text)) {
						apiService.用汉语词典打开("和");
					} else if ("诗词辞典".equals(text)) {
						apiService.用诗词辞典打开("和");
					} else if ("英汉词典".equals(text)) {
						apiService.用英汉词典打开("和");
					} else if ("汉英词典".equals(text)) {
						apiService.用汉英词典打开("和");
					} else if ("帮助文档".equals(text)) {
						ma.goHelp();
					} else if ("加入用户群".equals(text)) {
						ma.on加入用户交流群();
					} else if ("点击加群".equals(text)) {
						ma.on加入用户交流群();
					} else if ("加入Q群".equals(text)) {
						ma.on加入用户交流群();
					} else if ("应用设置".equals(text)) {
						ma.showSecondaryMenu();
					} else if ("更多应用..".equals(text)) {
						ma.on更多应用();
					} else if ("收藏夹".equals(text)) {
						收藏夹();
					} else if ("每日一词".equals(text)) {
						每日一词();
					} else if ("已复制".equals(text)) {
						已复制();
					} else if ("历史记录".equals(text)) {
						历史记录();
					} else if ("已分享".equals(text)) {
						已分享();
					} else {
						queryText("", "【" + text + "】");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			};
		};
	}

	protected void 已分享() {

	}

	protected void 历史记录() {

	}

	protected void 已复制() {
		
		
	}

	protected void 每日一词() {
		
	}

	protected void 收藏夹() {
		
	}

	/**
	 * Builds the "按字母" panel: codes 65 to 90 cast to char give the 26 letters "A" to "Z", shown in
	 * seven columns. Picking a letter searches it under the "字母" key and then swaps in a pinyin
	 * panel filtered by that letter.
	 */
	public Fragment createZMFragment() {

		final List<String> zimu = new ArrayList<String>();
		for (int i = 65; i < 91; i++) {
			zimu.add((char) i+"");
		}

		return new MenuSelectPanel<String>() {

			@Override
			public List<String> getDataList() {
				return zimu;
			}

			@Override
			public String getKey() {
				return "按字母";
			}

			@Override
			public String getLabel(Object data) {
				return data.toString();
			}

			@Override
			public int getNumCol() {
				return 7;
			}

			@Override
			public int inflateView(int pos) {
				return R.layout.zm_item;
			}

			@Override
			public int inflateBlankView(int pos) {
				return R.layout.zm_item_blank;
			};

			@Override
			public void onItemSelected(android.view.View view,
					final String item, int index) {

				super.onItemSelected(view, item, index);
				queryText("字母", item);
				// The 500 ms delay lets the selection and query start first. If the fragment is
				// detached before the delay ends, the swap is skipped.
				// This path uses updateFragment, so after state was saved the swap may be lost.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (getActivity() == null) {
							return;
						}
						updateFragment(R.id.pinyin, createPinyinFragment(item));
					}
				}, 500);
			};
		};
	}

	/**
	 * Queries the db4o store for Pinyin objects whose zm field equals the lower-cased letter, e.g.
	 * "B" matches zm "b"; a null letter returns every Pinyin. Because getDataList reads the shared
	 * 拼音列表 field on each call, a panel built by an earlier call also returns the newest list.
	 * Picking an entry searches its name under the "拼音" key.
	 */
	public Fragment createPinyinFragment(final String zm) {

		Query query = DataService.getDataDB().query();
		query.constrain(Pinyin.class);
		if (zm != null) {
			query.descend("zm").constrain(zm.toLowerCase());
		}
		拼音列表 = query.execute();
		return new MenuSelectPanel<Pinyin>() {

			@Override
			public List<Pinyin> getDataList() {
				return 拼音列表;
			}

			@Override
			public String getKey() {
				return "按拼音";
			}

			@Override
			public String getLabel(Object data) {
				Pinyin json = (Pinyin) data;
				return json.getName();
			}

			@Override
			public int getNumCol() {
				return 5;
			}

			@Override
			public void onItemSelected(android.view.View view,
					final Pinyin item, int index) {
				super.onItemSelected(view, item, index);
				queryText("拼音", item.getName());
			};
		};
	}

	

	public List<JSONObject> loadJson(String file)
			throws JSONException, IOException {
		return loadJson(file, "chs");
	}

	/**
	 * Parses the whole asset text as one JSON object and copies the array under key into a list,
	 * keeping array order. A missing key, a non-object element or bad JSON throws JSONException;
	 * an empty array yields an empty list.
	 */
	public List<JSONObject> loadJson(String file, String key)
			throws JSONException, IOException {
		JSONArray arr = new JSONObject(FileUtils.loadAssets(getActivity(), file))
				.getJSONArray(key);
		List<JSONObject> list = new ArrayList<JSONObject>();
		for (int i = 0; i < arr.length(); i++) {
			list.add(arr.getJSONObject(i));
		}
		return list;
	}

	/**
	 * Stores value under key, replacing any earlier value for that key, then rebuilds the search
	 * text from all values and runs it. Each value gets a leading space, and the order follows
	 * HashMap iteration, not pick order: after ("字母","B") and ("拼音","ba") the text is " B ba" or "
	 * ba B".
	 */
	public void queryText(String key, String value) {
		queryMap.put(key, value);
		queryText = "";
		for (String k : queryMap.keySet()) {
			queryText += " " + queryMap.get(k);
		}
		query(queryText);
	}

	public View getContentView() {
		return view;
	}
	/**
	 * Opens ActivityTemplate hosting BrowerFragment on the bundled help.html asset; the help
	 * button calls this.
	 */
	public void onMoreAction(){

		Intent intent = new Intent(getActivity(), ActivityTemplate.class);
		intent.putExtra("fragment", BrowerFragment.class.getName());
		intent.putExtra("url", "file:///android_asset/help.html");
		getActivity().startActivity(intent);
	};
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The host activity must implement IDictQueryable and be a MainActivity, or these casts
		// throw ClassCastException.
		queryable = (IDictQueryable) getActivity();
		view = inflater.inflate(inflateView(), null);
		// progressBar, infoView and infoHolder must exist in the layout because they are used
		// without null checks; the other views are optional and only get listeners when found.
		progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
		infoView = (TextView) view.findViewById(R.id.infoView);
		infoHolder = view.findViewById(R.id.infoHolder);
		scrollbox = (ScrollViewExtend) view.findViewById(R.id.scrollView);
		queryAllButton = (Button) view.findViewById(R.id.queryAllButton);
		helpAction = (Button) view.findViewById(R.id.helpAction);
		userHeadView = (ImageView) view.findViewById(R.id.userHeadView);
		userNickView = (TextView) view.findViewById(R.id.userNickView);
		exitButton = (Button) view.findViewById(R.id.exitSystemButton);
		infoHolder.setVisibility(View.GONE);
		final MainActivity ma = (MainActivity)getActivity();
		View loveme = view.findViewById(R.id.loveme);
		View join_us = view.findViewById(R.id.join_us);
		if(join_us!=null){
		join_us.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				ma.on加入用户交流群();
			}
		});
		}
		if(loveme != null){
			loveme.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					ma.on打开赞助面板();
				}
			});
		}
		infoHolder.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clear();
			}
		});
		if (exitButton != null) {
			exitButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					getActivity().finish();
				}
			});
		}
		
		if(helpAction!=null){
			helpAction.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
				
					onMoreAction();
				}
			});
		}
		
		if (queryAllButton != null) {
			queryAllButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					onQueryAll();
				}
			});
		}

		// renderUI runs 100 ms later on the main thread, after this method has returned the view.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				renderUI();
			}
		}, 100L);

		return view;
	}

	public int inflateView() {
		return R.layout.menus_fragment;
	};

	/**
	 * Passes null as the search text to the one-argument query, then shows the main content
	 * through MainActivity.
	 */
	public void onQueryAll() {
		queryable.query(null);
		MainActivity ma = (MainActivity)getActivity();
		ma.showContent();
	}

	public void renderUI() {

	}

	/**
	 * Refreshes user info, empties queryMap and queryText and hides the info bar, so the next pick
	 * starts a new search from one term.
	 */
	public void clear() {
		updateUserInfo();
		queryMap.clear();
		queryText = "";
		infoView.setText("");
		this.infoHolder.setVisibility(View.GONE);
	}

	public void updateUserInfo() {
		
	}
	

	protected void onModifyUserInfo() {
	}
	
	@Override
	public void onResume() {
		updateUserInfo();
		super.onResume();
	}

	public void onTheme(String theme) {

	}
	
	public void onApp(String app) {

	}

	/**
	 * Shows "正在检索.." with the spinner, then hands text to the host's two-argument query. The
	 * callback fills infoView with the input type, "找到", the result size and the app_unit string,
	 * e.g. size 12 gives "<input type> 找到 12 <unit>", keeps the bar visible and hides the spinner;
	 * it reads result whether or not data is null, so result must be non-null.
	 */
	public void query(String text) {
		loading("正在检索..");
		queryable.query(text, new QueryBack() {
			@Override
			public void callback(List data, ZDQuery result) {
				if (data != null) {
					getInfoView().setText(
							"" + result.getInputType() + " 找到 "
									+ result.getSize() + " "
									+ getString(R.string.app_unit));
					getInfoView().setVisibility(View.VISIBLE);
					infoHolder.setVisibility(View.VISIBLE);
					progressBar.setVisibility(View.GONE);
				}
				else {
					getInfoView().setText(
							"" + result.getInputType() + " 找到 "
									+ result.getSize() + " "
									+ getString(R.string.app_unit));
					getInfoView().setVisibility(View.VISIBLE);
					infoHolder.setVisibility(View.VISIBLE);
					progressBar.setVisibility(View.GONE);
				}

			}
		});
		
	}





	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		updateUserInfo();
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View itemView,
			int position, long id) {
		
	};

	/**
	 * Scrolls the box to x 0, y 9999999, far beyond typical content height, to move it to the end
	 * of its content; does nothing when the layout has no scrollView.
	 */
	public void exit() {
		if (scrollbox != null) {
			scrollbox.scrollTo(0, 9999999);
		}
	}

	public ImageView getUserHeadView() {
		return userHeadView;
	}

	public void setUserHeadView(ImageView userHeadView) {
		this.userHeadView = userHeadView;
	}

	public TextView getUserNickView() {
		return userNickView;
	}

	public void setUserNickView(TextView userNickView) {
		this.userNickView = userNickView;
	}

	public View getInfoHolder() {
		return infoHolder;
	}

	public void setInfoHolder(View infoHolder) {
		this.infoHolder = infoHolder;
	}

	public TextView getInfoView() {
		return infoView;
	}

	public void setInfoView(TextView infoView) {
		this.infoView = infoView;
	}

	public ScrollViewExtend getScrollbox() {
		return scrollbox;
	}

	public void setScrollbox(ScrollViewExtend scrollbox) {
		this.scrollbox = scrollbox;
	}

	public IDictQueryable getQueryable() {
		return queryable;
	}

	public void setQueryable(IDictQueryable queryable) {
		this.queryable = queryable;
	}

	public ImageButton getQueryButton() {
		return queryButton;
	}

	public void setQueryButton(ImageButton queryButton) {
		this.queryButton = queryButton;
	}

	public Button getExitButton() {
		return exitButton;
	}

	public void setExitButton(Button exitButton) {
		this.exitButton = exitButton;
	}

	public Button getQueryAllButton() {
		return queryAllButton;
	}

	public void setQueryAllButton(Button queryAllButton) {
		this.queryAllButton = queryAllButton;
	}

	public Button getHelpAction() {
		return helpAction;
	}

	public void setHelpAction(Button helpAction) {
		this.helpAction = helpAction;
	}

	public LoginConfig getConfig() {
		return config;
	}

	public void setConfig(LoginConfig config) {
		this.config = config;
	}

}

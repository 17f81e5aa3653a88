/*
 * Builds a menu screen on top of MenusFragmentBase. onCreateView wires the exit and query-all
 * buttons. renderUI loads JSON lists through loadJson and mounts three MenuSelectPanel fragments;
 * their selections become bracketed queries, theme changes, dictionary launches or MainActivity
 * actions. Saved user records of one class at a time go through 加载用户数据, which orders them newest
 * first, groups them into units of 20 and shows a closable unit panel built by createUnitPanel;
 * picking a unit hands that slice to MainActivity. The remaining helpers run db4o queries on 谜语词条
 * in the data database.
 */
package com.pririnex.client.zidian.miyu.lib;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.db4o.ObjectSet;
import com.db4o.query.Query;
import com.pririnex.client.fragments.MenuSelectPanel;
import com.pririnex.client.service.DataService;
import com.pririnex.client.zidian.fragments.MenusFragmentBase;
import com.pririnex.client.zidian.services.APIService;
import com.pririnex.client.zidian.services.AppService;
import com.pririnex.client.zidian.services.ThemeService;
import com.pririnex.zidian.分享;
import com.pririnex.zidian.复制;
import com.pririnex.zidian.Pinyin;
import com.pririnex.zidian.收藏;
import com.pririnex.zidian.DailyRecord;
import com.pririnex.zidian.Stroke;
import com.pririnex.zidian.Record;
import com.pririnex.zidian.RecordInfo;
import com.pririnex.zidian.Radical;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pririnex.entity.miyu.谜语词条;

public class MenusFragment extends MenusFragmentBase {
	/**
	 * types and tags back the first two panels. renderUI fills them, and if loadJson throws they
	 * keep their previous value, which is null at first.
	 */
	List<JSONObject> types;
	List<JSONObject> tags;
	List<JSONObject> xingji;
	/**
	 * Backs the third panel. renderUI fills it only after the panel transaction has been
	 * committed.
	 */
	List<JSONObject> other;
	/**
	 * Holds the letters A to Z as one-character strings and is rebuilt on every renderUI.
	 */
	List<String> zimu; 
	List<Pinyin> 拼音列表;
	List<Stroke> 笔画列表;
	List<Radical> 部首列表;
	List records;
	String 等级;
	int bookId;String bookName;
	Handler handler = new Handler();
	public String pwd="PLACEHOLDER_KEY1";
	public String pwd2="PLACEHOLDER_KEY2";
	public String pwd3="PLACEHOLDER_KEY3";

	/**
	 * Calls the base class's onQueryAll and so bypasses the override below, which goes to
	 * commentApplication instead.
	 */
	@Override
    public void onMoreAction() {
	    super.onQueryAll();
    }

	@Override
    public void onQueryAll() {
	    com.pririnex.client.zidian.lib.MainActivity ma=(com.pririnex.client.zidian.lib.MainActivity)getActivity();
	    ma.commentApplication();
    }

	@Override
    public void clear() {
	    super.clear();
    }

	@Override
    public void exit() {
	    super.exit();
    }

	/**
	 * Returns every 谜语词条 whose 等级 field equals xing; an empty result is possible when no
	 * entry has that level.
	 */
	public List queryXingJi(int xing) {
		Log.i("aa", "i " + xing);
		Query query = DataService.getDataDB().query();
		query.constrain(谜语词条.class);
		query.descend("等级").constrain(xing);

		return query.execute();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Resolves to the MainActivity of this package, not the
		// com.pririnex.client.zidian.lib.MainActivity cast elsewhere in this file. The query-all
		// listener below captures it.
		MainActivity ma=(MainActivity)getActivity();
		Button  button=(Button) view.findViewById(R.id.exitSystemButton);
		button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		Button comm=(Button) view.findViewById(R.id.queryAllButton);
		comm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ma.commentApplication();
			}
		});
		// When isPublic is false, the same button keeps its commentApplication listener and only
		// gets a different caption.
		if(!MainActivity.isPublic){
		comm.setText("点击购买");
		}
		return view;
	}

	@Override

	public void renderUI() {

		super.renderUI();

		// A failure here is only logged. The panels are still mounted and read whatever types and
		// tags hold.
		try {
			types = loadJson("types.json");
			tags=loadJson("tags.json");
		} catch (JSONException e2) {
			e2.printStackTrace();
		} catch (IOException e2) {
			e2.printStackTrace();
		}
		// replace removes any fragment already in each container, so calling renderUI again swaps
		// the three panels instead of stacking them.
		getActivity().getSupportFragmentManager().beginTransaction()
				.replace(R.id.types, new MenuSelectPanel<JSONObject>() {

					@Override
					public List<JSONObject> getDataList() {
						return types;
					}

					@Override
					public String getKey() {
						return "谜语分类";
					}

					@Override
					public String getLabel(Object data) {
						// Falls back to an empty label when the item has no name.
						String string = "";
						try {
							JSONObject json = (JSONObject) data;
							string = json.getString("name");
						} catch (JSONException e) {
							e.printStackTrace();
						}

						return string;
					}

					@Override
					public int updateView(View view, JSONObject t, int pos) {

						TextView text2 = (TextView) view
								.findViewById(R.id.text2);
						try {
							// Shows the trimmed count followed by 个. If count is missing, the text
							// view keeps whatever it held and super.updateView still runs.
							String text = t.getString("count").trim();

							text2.setText(text);
							text2.append("个");
						} catch (JSONException e) {
							e.printStackTrace();
						}

						return super.updateView(view, t, pos);
					}

					@Override
					public int inflateView(int Position) {

						return R.layout.type_item2;
					}

					@Override
					public int inflateBlankView(int position) {
						return R.layout.type_item2_blank;
					}

					@Override
					public int getPageSize() {

						return 9;
					}

					@Override
					public int getNumCol() {

						return 3;
					}

					@Override
					public void onItemSelected(View view, JSONObject item,
							int index) {

						super.onItemSelected(view, item, index);
						try {
							// A name such as " abc " is trimmed and bracketed, so query receives
							// "【abc】".
							String tag = item.getString("name").trim();
							query("【" + tag + "】");
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				}).replace(R.id.tags, new MenuSelectPanel<JSONObject>() {

					@Override
					public List<JSONObject> getDataList() {
						return tags;
					}

					@Override
					public String getKey() {

						return "谜语标签";
					}

					@Override
					public String getLabel(Object data) {
						String string = "";
						try {
							JSONObject json = (JSONObject) data;
							string = json.getString("name");
						} catch (JSONException e) {
							e.printStackTrace();
						}

						return string;
					}

					@Override
					public int updateView(View view, JSONObject t, int pos) {

						TextView text2 = (TextView) view
								.findViewById(R.id.text2);
						try {
							String text = t.getString("count").trim();

							text2.setText(text);
							text2.append("个");
						} catch (JSONException e) {
							e.printStackTrace();
						}

						return super.updateView(view, t, pos);
					}

					@Override
					public int inflateView(int Position) {

						return R.layout.type_item2;
					}

					@Override
					public int inflateBlankView(int position) {
						return R.layout.type_item2_blank;
					}

					@Override
					public int getPageSize() {

						return 40;
					}

					@Override
					public int getNumCol() {

						return 4;
					}

					// Makes the same bracketed query as the types panel. Only the page size and
					// column count differ.
					@Override
					public void onItemSelected(View view, JSONObject item,
							int index) {

						super.onItemSelected(view, item, index);
						try {
							String tag = item.getString("name").trim();
							query("【" + tag + "】");
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				}).replace(R.id.other, new MenuSelectPanel<JSONObject>() {

					@Override
					public List<JSONObject> getDataList() {
						return other;
					}

					@Override
					public String getKey() {
						return "其 他";
					}

					// Items of this panel are read by title and text instead of name and count,
					// and the text gets no suffix.
					@Override
					public String getLabel(Object data) {
						String string = "";
						try {
							JSONObject json = (JSONObject) data;
							string = json.getString("title");
						} catch (JSONException e) {
							e.printStackTrace();
						}

						return string;
					}

					@Override
					public int updateView(View view, JSONObject t, int pos) {

						TextView text2 = (TextView) view
								.findViewById(R.id.text2);
						try {
							String text = t.getString("text").trim();

							text2.setText(text);
						} catch (JSONException e) {
							e.printStackTrace();
						}

						return super.updateView(view, t, pos);
					}

					@Override
					public int inflateView(int Position) {

						return R.layout.type_item2;
					}

					@Override
					public int inflateBlankView(int position) {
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

					@Override
					public void onItemSelected(View view, JSONObject item,
							int index) {

						super.onItemSelected(view, item, index);
						try {
							// The trimmed title picks the action by exact string comparison. Any
							// title not listed falls through to the final else.
							String text = item.getString("title").trim();
							com.pririnex.client.zidian.lib.MainActivity ma = (com.pririnex.client.zidian.lib.MainActivity) getActivity();
							APIService apiService = AppService
									.getService(getActivity()).getApiService();
							ThemeService themeService = AppService
									.getService(getActivity())
									.getThemeService();

							// Theme titles go to ThemeService, and dictionary titles open
							// APIService with the fixed argument 和. The remaining known titles
							// call MainActivity or this fragment's user-data loaders.
							if ("白天主题".equals(text)) {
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
							} else if ("应用设置".equals(text)) {
								ma.showSecondaryMenu();
							} else if("更多应用..".equals(text)){
								ma.on更多应用();
							} 
							else if ("收藏夹".equals(text)) {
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
								// Any other title becomes a text query with an empty first
								// argument; for example, title "abc" gives queryText("", "【abc】").
								queryText("", "【" + text + "】");
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

				}).commit();
		// other and xingji are assigned only after commit(), which schedules the transaction
		// rather than running it. The third panel reads other later, through getDataList.
		try {
			zimu = new ArrayList<String>();
			// Counts through the char codes 'A' (65) to 'Z' (90) inclusive, so zimu ends with 26
			// one-letter strings.
			for (int i = 'A'; i <= 'Z'; i++)
				zimu.add(((char) i) + "");

			xingji = loadJson("xing.json");
			other = loadJson("menus.json");

		} catch (JSONException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Loads every stored object of cls from the config database and mounts a unit panel in
	 * R.id.other_units, headed by label. Each stored object must be a RecordInfo, since the click
	 * handler casts to it.
	 */
	public void 加载用户数据(final String label,Class cls) {
		try {
			Query query = DataService.getConfigDB().query();
			query.constrain(cls);
			// Descending time puts the most recent record at index 0, so unit 1 holds the newest
			// 20.
			query.descend("time").orderDescending();
			// With 45 records the count is (45 + 19) / 20 = 3 units. With 0 records the ternary
			// still yields 1 unit, and picking it loads an empty list.
			final ObjectSet os=query.execute();
			// one unit per 20 records, the last unit may be partial
			getActivity().getSupportFragmentManager().beginTransaction()
					.replace(R.id.other_units,
							createUnitPanel(R.id.other_units,label, os.size() < 20 ? 1
									: (os.size() + 19) / 20, os.size(),
									new OnPanelClick<Integer>() {

										@Override
										public void onItemClick(Integer data,
												int index) {
											Log.i("menus", data + " " + index);
											List<谜语词条> list=new ArrayList<谜语词条>();
											// Unit number data covers indices (data - 1) * 20
											// through data * 20 - 1, and the size check drops the
											// missing tail. For example, unit 3 of 45 records adds
											// indices 40 to 44.
											for(int i=(data-1)*20;i<data*20;i++){
												if(i<os.size())
													list.add(((RecordInfo)os.get(i)).getData());
											}
											MainActivity ma = (MainActivity) getActivity();
											ma.updateData(list);
											// The label reports the unit number and the actual
											// slice size, so a partial unit shows fewer than 20.
											ma.setQueryLabel("【"+label+"】第"+data+"单元 "+list.size()+"篇");
											ma.showContent();
										}
									})).commitAllowingStateLoss();
		} catch (Exception ex) {
			ex.printStackTrace();
			Toast.makeText(getActivity(), "当前没有数据", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Builds a closable panel listing unit numbers 1 to count and, as a side effect, makes the
	 * fragmentId container visible. count and total only feed the header text, and each selection
	 * is passed on to click.
	 */
	public MenuSelectPanel createUnitPanel(final int fragmentId,final String label,
			final int count, final 
			int total,
			final OnPanelClick<Integer> click) {
		final List<Integer> list = new ArrayList<Integer>();
		for (int i = 1; i < count + 1; i++) {
			list.add(i);
		}
		// onCloseAction hides this container again when the panel is closed.
		getContentView().findViewById(fragmentId)
				.setVisibility(View.VISIBLE);
		return new MenuSelectPanel<Integer>() {

			@Override
			public String getLabel(Object data) {

				return data.toString();
			}

			@Override
			public String getKey() {
				// For example, label X with count 3 and total 45 reads 【X】 按3单元分组 共45篇.
				return "【"+label+"】 按"+count+"单元分组 共"+total+"篇";
			}

			@Override
			public boolean isCloseable() {
				return true;
			}

			@Override
			public List<Integer> getDataList() {
				return list;
			}

			@Override
			public int getNumCol() {
				return 6;
			}

			@Override
			public void onCloseAction() {
				MenusFragment.this.getContentView().findViewById(fragmentId)
						.setVisibility(View.GONE);
			}

			@Override
			public int inflateBlankView(int position) {
				return R.layout.unit_item_blank;
			}

			@Override
			public int getPageSize() {

				return 24;
			}

			@Override
			public int inflateView(int Position) {

				return R.layout.unit_item;
			}

			@Override
			public void onItemSelected(View view, Integer item, int index) {

				super.onItemSelected(view, item, index);
				click.onItemClick(item, index);
			}

		};
	}

	/**
	 * Each of these five entries pairs a header label with the config-database class whose records
	 * it pages through.
	 */
	@Override
	public void 每日一词() {
		加载用户数据("每日一词",DailyRecord.class);
	}

	@Override
	public void 收藏夹() {
		加载用户数据("收藏夹",收藏.class);
	}

	@Override
	public void 已复制() {
		加载用户数据("已复制内容",复制.class);
	}

	@Override
	public void 已分享() {
		加载用户数据("已分享",分享.class);
	}

	@Override
	public void 历史记录() {
		加载用户数据("历史记录",Record.class);
	}

	/**
	 * Matches entries whose 标签 equals tag and whose 分组 equals group; both constraints must hold.
	 */
	public List queryTag(String group, String tag) {
		Log.i("aa", "i " + tag);
		Query query = DataService.getDataDB().query();
		query.constrain(谜语词条.class);
		query.descend("标签").constrain(tag)
				.and(query.descend("分组").constrain(group));

		return query.execute();
	}

	/**
	 * The tag argument is compared against the 分组 field, not 标签.
	 */
	public List queryGroup(String tag) {
		Log.i("aa", "i " + tag);
		Query query = DataService.getDataDB().query();
		query.constrain(谜语词条.class);
		query.descend("分组").constrain(tag);

		return query.execute();
	}

}

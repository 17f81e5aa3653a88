/*
 * Shows a caller-supplied list as a paged picker: the list is split into pages of getPageSize()
 * items, each page a GridView inside a ViewPager. ViewPagerAdapter builds one grid per page and
 * gives it a PinyinAdapter and a TagInfo tag carrying the page number. onItemClick turns that page
 * number and the cell position back into an index into the data list. The fragment also implements
 * ISelectPanel, supplying layouts, column count and row binding to the adapters. Subclasses
 * customise it through the empty hooks (getKey, getLabel, tabsLabel, onItemSelected, updateView,
 * onCloseAction). setDataList must be called before the view is created.
 */
package com.pririnex.client.zidian.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.zidian.lib.IQueryAdapter;
import com.pririnex.client.zidian.lib.R;

import java.util.HashMap;
import java.util.List;

@SuppressLint("ValidFragment")
public class SelectPanelFragment<T> extends DialogFragment implements
		AdapterView.OnItemClickListener,ISelectPanel<T> {
	TextView inputView;
	String key;
	List<T> tabs;
	String title;
	public List<T> getTabs() {
		return tabs;
	}

	public void setTabs(List<T> tabs) {
		this.tabs = tabs;
	}

	/**
	 * Fixed at 30 items per page; the page count, label and every page-to-index calculation depend
	 * on it.
	 */
	public int getPageSize() {
		return 30;
	}

	public int getNumCol() {
		return numCol;
	}

	public void setNumCol(int numCol) {
		this.numCol = numCol;
	}

	int numCol;
	TextView labelView;

	/**
	 * Needs page and pageLabel, so it can only run after onCreateView has bound them. The label
	 * appears only when there is at least one full page. With 45 items, index = 1 and the page
	 * count is 2, giving "1/2". With 20 items, index = 0 and the label is blank.
	 */
	public void reset() {
		ViewPagerAdapter pageAdapter = new ViewPagerAdapter(getDataList(), this);
		page.setAdapter(pageAdapter);
		int index = getDataList().size() / getPageSize();
		if (index > 0) {
			pageLabel.setText("1/" + page.getAdapter().getCount());
		} else {
			pageLabel.setText("");
		}
	}

	/**
	 * Default returns null, so the header label is cleared on page change when tabs are set but
	 * this is not overridden.
	 */
	public String tabsLabel(T data) {
		return null;
	}

	public void onCloseAction() {
	};

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	     // getDialog() is null when the fragment is embedded rather than shown as a dialog; the
	     // title is then skipped.
	     if(getDialog()!=null&&title!=null){
	    	 getDialog().setTitle(title);
	     }
	}
	 @Override
	   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    View view = inflater.inflate(R.layout.dialog_select_panel, null);
		page = (ViewPager) view.findViewById(R.id.pager);
		pageLabel = (TextView) view.findViewById(R.id.pageLabel);
		labelView = (TextView) view.findViewById(R.id.labelView);
		inputView = (TextView) view.findViewById(R.id.inputView);
		// Starts with getKey(), which is null unless a subclass overrides it.
		labelView.setText(getKey());
		Button closeAction = (Button) view.findViewById(R.id.closeAction);
		if (isCloseable()) {
			closeAction.setVisibility(View.VISIBLE);
			closeAction.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					onCloseAction();
				}
			});
		} else {
			closeAction.setVisibility(View.GONE);
		}
		// Builds the pages before the listener is attached, so the initial page label comes from
		// reset.
		reset();
		page.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int num) {
				int index = getDataList().size() / getPageSize();
				// Zero-based page to one-based label: page 2 of 3 shows "3/3". Unlike reset, this
				// also writes a label when there is less than one full page.
				pageLabel.setText((num + 1) + "/"
						+ page.getAdapter().getCount());
				// tabs is optional and matched to pages by position; pages beyond the tabs list
				// leave the header unchanged.
				if (getTabs() != null && getTabs().size() > num) {
					T data = getTabs().get(num);
					labelView.setText(tabsLabel(data));
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});	 
		return view;
	 }
	/**
	 * Attached as the tag of each page's GridView. Only index, the page number, is read back, in
	 * onItemClick.
	 */
	class TagInfo {
		int index;
		int postion;
		String key;
		Object value;

		public int getIndex() {
			return index;
		}

		public void setIndex(int index) {
			this.index = index;
		}

		public int getPostion() {
			return postion;
		}

		public void setPostion(int postion) {
			this.postion = postion;
		}

		public String getKey() {
			return key;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public Object getValue() {
			return value;
		}

		public void setValue(Object value) {
			this.value = value;
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The tag says which page the grid belongs to. position counts only within that grid.
		TagInfo tag = (TagInfo) parent.getTag();
		IQueryAdapter adapter = (IQueryAdapter) parent.getAdapter();
		adapter.notifyDataSetChanged();
		int pos = tag.getIndex();
		// Page 2, position 4 maps to 2 * 30 + 4 = 64 in the full data list.
		int _index = pos * getPageSize() + position;
		onItemSelected(view, getDataList().get(_index), position);
	}
   /**
    * Empty hook receiving the chosen item and its in-page position, not its list index.
    */
   public void onItemSelected(View view,T t,int position){};
	public int getCurrentPage() {
		return page.getCurrentItem();
	}

	/**
	 * index is the page number; -1 means unpaged and positions address the list directly. Both
	 * branches of getCount return the page size, so every page shows 30 cells. The last page is
	 * padded with blank cells.
	 */
	class PinyinAdapter<T> extends ObjectListAdapter<T> implements IQueryAdapter {
		HashMap<String, Integer> alphaIndexer;
		String[] sections;
		int index = -1;
		ISelectPanel config;

		public PinyinAdapter(List<T> data) {
			super(data);
			setCurrentItem(-1);
		}

		public PinyinAdapter(List<T> data, int _index, ISelectPanel _config) {
			super(data);
			config = _config;
			index = _index;
			setCurrentItem(-1);
		}

		@Override
		public int getCount() {
			if (index > -1) {
				return getPageSize();
			} else {
				return getPageSize();
			}
		}@Override
		public boolean isEnabled(int position) {
			if (index > -1) {
				int _index = index * getPageSize() + position;
				boolean enable = _index<getData().size();
				return enable;				
			}else{
				return super.isEnabled(position);
			}
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = super.createView(position, convertView, parent);
			try {
				if (index > -1) {
					int _index = index * getPageSize() + position;
					// Past the end of the data, the cell is replaced by the panel's blank layout
					// instead of being bound.
					if (_index < getData().size()) {
						updateView(getData().get(_index), view, position);
					} else {
						view = LayoutInflater.from(getActivity()).inflate(
								config.inflateBlankView(_index), null);
					}
				} else {
					updateView(getData().get(position), view, position);
				}
			} catch (Exception ex) {
				view = null;
				ex.printStackTrace();
			}
			return view;
		}

		/**
		 * Writes the outer fragment's getLabel text into an R.id.text view if the layout has one,
		 * then lets the panel do any further binding.
		 */
		public void updateView(T data, View v, int pos) {
			TextView textView = (TextView) v.findViewById(R.id.text);
			if (textView != null) {
				String label = getLabel(data);
				textView.setText(label);
			}
			config.updateView(v, data, pos);

		}

		@Override
		public int inflateView(int pos, View view) {
			return config.inflateView(pos);
		}

		@Override
		public Object getValue(int position) {
			T data = null;
			if (index > -1) {
				int _index = index * getPageSize() + position;
				data = getData().get(_index);
			} else {
				data = getData().get(position);
			}
			return data;
		}

		int currentItem;

		/**
		 * Both constructors set this to -1, meaning no cell is marked current.
		 */
		public void setCurrentItem(int index) {
			currentItem = index;
		}

		public int getCurrentItem() {
			return currentItem;
		}

	}

	@Override
	public int inflateView(int pos) {
		return R.layout.type_item;
	}

	public String getLabel(Object data) {
		return null;
	}

	/**
	 * The key is captured when the adapter is built, so later setKey calls do not reach existing
	 * pages.
	 */
	public class ViewPagerAdapter<T> extends PagerAdapter {
		List<T> data;
		ISelectPanel config;
		String key;

		public ViewPagerAdapter(List<T> data, ISelectPanel config) {
			this.data = data;
			this.config = config;
			key = getKey();
		}

		@Override
		public int getCount() {
			// Rounds up: 45 items give 1 + 1 = 2 pages, 60 give 2, and an empty list gives 0.
			int m = data.size() % getPageSize();
			int n = data.size() / getPageSize() + (m > 0 ? 1 : 0);
			return n;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Each page gets a fresh grid sharing the full data list. The grid is also returned as
			// the page key, which isViewFromObject compares by identity.
			View view = ViewGroup.inflate(getActivity(), R.layout.grid_view,
					null);
			GridView gridView = (GridView) view;
			gridView.setOnItemClickListener(SelectPanelFragment.this);
			// The column count comes from girdCount(), not from numCol.
			gridView.setNumColumns(config.girdCount());
			TagInfo tag = new TagInfo();
			tag.setKey(key);
			tag.setIndex(position);
			gridView.setTag(tag);
			PinyinAdapter adapter = new PinyinAdapter(data, position, config);
			gridView.setAdapter(adapter);
			((ViewPager) container).addView(gridView);
			return view;

		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

	}

	/**
	 * Five columns give six rows for a 30-item page.
	 */
	public int girdCount() {
		return 5;
	}

	public String getKey() {
		return null;
	}

	/**
	 * Hook for extra row binding called by PinyinAdapter.updateView; the return value is not used
	 * there.
	 */
	@Override
	public int updateView(View v, T data, int pos) {
		return 0;
	}

	/**
	 * isCloseable/setCloseable and isCloseAble/setCloseAble read and write the same closeAble
	 * field.
	 */
	public boolean isCloseable() {
		return closeAble;
	}

	public void setCloseable(boolean closeable) {
		this.closeAble = closeable;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public List<T> getDataList() {
		return dataList;
	}

	public void setDataList(List<T> dataList) {
		this.dataList = dataList;
	}

	boolean closeAble;
	List<T> dataList;
	ViewPager page;
	TextView pageLabel;

	public boolean isCloseAble() {
		return closeAble;
	}

	public void setCloseAble(boolean closeAble) {
		this.closeAble = closeAble;
	}

	/**
	 * Layout for the padding cells that fill the rest of the last page.
	 */
	@Override
	public int inflateBlankView(int pos) {
		return R.layout.type_item_blank;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}

/*
 * Shows a list of items as pages of a fixed-size grid inside a ViewPager, with a page counter, a
 * header label and an optional collapse button. ViewPagerAdapter works out the page count from the
 * list size and getPageSize, and builds one GridView per page. Each grid is tagged with a TagInfo
 * holding its page index and is backed by a PinyinAdapter that maps a grid position to a list
 * position as index * pageSize + position. Clicks on every grid come back to onItemClick, which
 * uses the same mapping and passes the item to onItemSelected. The label, key, selection and view
 * hooks return null, 0 or do nothing here, so subclasses supply them. setDataList must be called
 * before onCreateView, which reads getDataList() at once.
 */
package com.pririnex.client.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririnex.api.R;
import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.drawable.OpenDrawable;

import java.util.HashMap;
import java.util.List;

@SuppressLint("ValidFragment")
public class MenuSelectPanel<T> extends Fragment implements
		AdapterView.OnItemClickListener, ISelectPanel<T> {

	/**
	 * dataList is the full item list spread across the pages; tabs, when set, gives one entry per
	 * page whose tabsLabel text replaces the header label when that page is selected.
	 */
	List<T> dataList, tabs;
	String key;
	TextView inputView, labelView, pageLabel;
	ViewPager page;
	int numCol;
	public List<T> getTabs() {
		return tabs;
	}

	public void setTabs(List<T> data) {
		this.tabs = data;
	}

	/**
	 * autoPage gates the timed page advance in applayDeplay, closed is flipped by onCloseAction,
	 * and closeAble decides whether the close button is shown; closed starts false.
	 */
	boolean autoPage = true, closed,closeAble;

	/**
	 * Fixed page size of 30 items; for example, 65 items give three pages of 30, 30 and 5.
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

	/**
	 * Used as the millisecond delay between automatic page advances; returning 0 turns auto-paging
	 * off.
	 */
	public int getDeplay() {
		return 0;
	}

	Handler handler = new Handler();

	public String tabsLabel(T e) {
		return null;
	}

	View view;
	ViewGroup.LayoutParams parentParams;
	/**
	 * If closed is true, hides the pager, saves the parent's layout params, shrinks the parent to
	 * full width and a height of 100, and clears closed; otherwise shows the pager, restores any
	 * saved params and sets closed. Because closed starts false, the first click takes the second
	 * branch unless setClosed(true) was called.
	 */
	public void onCloseAction() {
		if (closed) {
			page.setVisibility(View.GONE);
			ViewGroup vg = (ViewGroup) view.getParent();
			// Saved so the other branch can put the parent's original size back; it is cleared
			// after restoring so it is only applied once.
			parentParams = vg.getLayoutParams();
			vg.setLayoutParams(new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, 100));
			OpenDrawable dwable=new OpenDrawable();
			closeAction.setBackgroundDrawable(dwable);
			closed = false;
		} else {
			page.setVisibility(View.VISIBLE);
			if (parentParams != null) {
				((ViewGroup) view.getParent()).setLayoutParams(parentParams);
				parentParams = null;
			}
			
			closed = true;
		}
	}
	Button closeAction;
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.menu_select_panel, null);
		page = (ViewPager) view.findViewById(R.id.pager);
		pageLabel = (TextView) view.findViewById(R.id.pageLabel);
		labelView = (TextView) view.findViewById(R.id.labelView);
		inputView = (TextView) view.findViewById(R.id.inputView);

		// The header starts with getKey(), which is null unless a subclass overrides it.
		labelView.setText(getKey());
		closeAction=(Button) view.findViewById(R.id.closeAction);
		if(isCloseable()){
			OpenDrawable dwable=new OpenDrawable();
			closeAction.setBackgroundDrawable(dwable);
			closeAction.setVisibility(View.VISIBLE);
			closeAction.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					onCloseAction();
				}
			});
		}else{
			closeAction.setVisibility(View.GONE);
		}
		// The adapter keeps a reference to the current data list; a null list would fail as soon
		// as the pager asks for its count.
		ViewPagerAdapter adapter = new ViewPagerAdapter(getDataList(), this);

		page.setAdapter(adapter);

		// Starts the timed page advance, which does nothing while getDeplay() returns 0.
		applayDeplay();
		// The counter is shown only when there is more than one page.
		if (adapter.getCount() > 1) {
			pageLabel.setText("1/" + page.getAdapter().getCount());
		} else {
			pageLabel.setText("");
		}

		page.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int i) {
				int plen = getDataList().size() / getPageSize();
				// The pager position is zero-based and is shown one-based; page 0 of 3 reads
				// "1/3".
				pageLabel.setText(i + 1 + "/" + page.getAdapter().getCount());
				// The size check leaves the label unchanged on pages that have no matching tab
				// entry.
				if (getTabs() != null && getTabs().size() > i) {
					labelView.setText(tabsLabel(getTabs().get(i)));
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
	 * Moves one page forward and schedules itself again through the handler every getDeplay()
	 * milliseconds for as long as autoPage stays true and the delay is positive.
	 */
	private void applayDeplay() {
		if (getDeplay() > 0 && autoPage) {
			int cur = page.getCurrentItem();
			cur += 1;
			// cur is reset to 0 only when it is larger than the page count.
			if (cur > page.getAdapter().getCount()) {
				cur = 0;
			}
			page.setCurrentItem(cur, true);
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					applayDeplay();
				}
			}, getDeplay());
		}
	}

	/**
	 * Attached to each page's GridView so onItemClick can recover which page a clicked cell
	 * belongs to.
	 */
	class TagInfo {
		int index, postion;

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

		String key;
		Object value;

	}

	/**
	 * Grid adapter for one page. An index of -1 maps positions straight onto the list; any other
	 * index offsets every position by index * getPageSize().
	 */
	class PinyinAdapter<T> extends ObjectListAdapter<T> implements
			IQueryAdapter {

		HashMap<String, Integer> alphaIndexer;
		String[] sections;
		int index = -1,currentItem;
		ISelectPanel config;

		public PinyinAdapter(List<T> data) {
			super(data);
			setCurrentItem(-1);
		}

		public PinyinAdapter(List<T> data, int index, ISelectPanel config) {
			super(data);
			this.config = config;
			this.index = index;
			setCurrentItem(-1);
		}

		@Override
		public int getCount() {
			// Both branches return the page size, so every page's grid has 30 cells, and cells
			// past the end of the list get the blank layout in getView.
			return index > -1 ? getPageSize() : getPageSize();
		}

		@Override
		public boolean isEnabled(int position) {
			boolean enable = false;
			if (index > -1) {
				// Cells past the end of the list are disabled; with 65 items, page index 2 at
				// position 5 maps to 65, which is not below 65, so the cell cannot be clicked.
				int pos = index * getPageSize() + position;
				enable = pos < getData().size();
			} else {
				enable = super.isEnabled(position);
			}
			return enable;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View itemView = createView(position, convertView, parent);
			try {
				if (index > -1) {
					int pos = index * getPageSize() + position;
					if (pos < getData().size()) {
						updateView((T) getData().get(pos), itemView, position);
					} else {
						// The blank layout comes from the panel's inflateBlankView, given the
						// absolute list position.
						itemView = LayoutInflater.from(getActivity()).inflate(
								config.inflateBlankView(pos), null);
					}
				} else {
					updateView((T) getData().get(position), itemView, position);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				itemView = null;
			}
			return itemView;
		}

		@Override
		public void updateView(T data, View view, int pos) {
			// The text view is optional in the item layout; the panel's updateView hook then gets
			// the view, the item and the cell position.
			TextView text = (TextView) view.findViewById(R.id.text);
			if (text != null) {
				text.setText(getLabel(data));
			}
			config.updateView(view, data, pos);
		}

		@Override
		public int inflateView(int pos, View convertView) {
			return config.inflateView(pos);
		}

		/**
		 * Uses the same page offset as getView; on the last page a position past the end of the
		 * list is not checked here.
		 */
		@Override
		public Object getValue(int pos) {
			T e = null;
			if (index > -1) {
				int type = index * getPageSize();
				int np = type + pos;
				e = getData().get(np);
			} else {
				e = (T) getData().get(pos);
			}
			return e;
		}

		public void setCurrentItem(int currentItem) {
			this.currentItem = currentItem;
		}

		public int getCurrentItem() {
			return currentItem;
		}
	}

	public String getLabel(Object data) {
		return null;
	}

	public String getKey() {
		return null;
	}

	public int updateView(View view, T data, int index) {
		return 0;
	}

	/**
	 * Pager adapter with one GridView page per getPageSize() chunk of the list.
	 */
	public class ViewPagerAdapter<T> extends PagerAdapter {

		List<T> data;
		String key;
		ISelectPanel config;

		public ViewPagerAdapter(List<T> arr, ISelectPanel config) {
			data = arr;
			this.config = config;
			this.key = getKey();
		}

		@Override
		public int getCount() {
			// Ceiling division: 65 items give 65 % 30 = 5, so p = 1 and the count is 2 + 1 = 3; 60
			// items give 2; an empty list gives 0.
			int p = data.size() % getPageSize();
			p = p > 0 ? 1 : 0;
			
			return data.size() / getPageSize() + p;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = ViewGroup.inflate(getActivity(), R.layout.grid_view,
					null);
			GridView grid = (GridView) view;
			// Every page's grid reports clicks to the enclosing fragment.
			grid.setOnItemClickListener(MenuSelectPanel.this);
			grid.setNumColumns(config.getNumCol());
			TagInfo tag = new TagInfo();
			tag.setKey(key);
			tag.setIndex(position);
			grid.setTag(tag);
			// Each page's adapter gets the whole list and its page index, and does the slicing
			// itself.
			grid.setAdapter(new PinyinAdapter(data, position, config));
			ViewPager vp = (ViewPager) container;
			// instantiateItem has to add the page to the container itself, and the grid is
			// returned as the key that isViewFromObject compares by identity.
			vp.addView(grid);
			return grid;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			View v = (View) object;
			container.removeView(v);
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> p, View view, int pos, long arg3) {

		// The tag gives the page index and the grid's adapter is refreshed before the callback.
		TagInfo tagInfo = (TagInfo) p.getTag();
		IQueryAdapter adp = (IQueryAdapter) p.getAdapter();
		adp.notifyDataSetChanged();
		// For example, page 1 at position 4 gives 1 * 30 + 4 = 34; the item is read from
		// getDataList(), so that list has to be the one the pages were built from.
		int idx = tagInfo.getIndex() * getPageSize() + pos;
		onItemSelected(view, (T) getDataList().get(idx), pos);
	}

	public void onItemSelected(View view, T data, int pos) {
	}

	public int inflateView(int pos) {
		return R.layout.type_item;
	}

	public int inflateBlankView(int pos) {
		return R.layout.type_item_blank;
	}

	/**
	 * isCloseable and isCloseAble read the same closeAble field, and both setters write it.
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

	public boolean isCloseAble() {
		return closeAble;
	}

	public void setCloseAble(boolean closeAble) {
		this.closeAble = closeAble;
	}

	public boolean isClosed() {
		return closed;
	}

	public void setClosed(boolean closed) {
		this.closed = closed;
	}
}

/*
 * Shows a list of ListEntry items as a vertical stack of rows of one fixed height. populate
 * creates the adapter once and then calls rebuildViews, which asks the adapter for a fresh view
 * per position and adds it to this layout. The adapter and both click listeners reach back into
 * this object for the items, the icons and the single ItemActionListener. Each row carries its
 * position as an Integer tag, and that tag is how both listeners know which index to report.
 * populate must run before rebuildViews, because rebuildViews reads the adapter.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.unionpay.mobile.android.global.GlobalConfig;
import com.unionpay.mobile.android.model.ListEntry;
import com.unionpay.mobile.android.utils.DrawableUtils;

import java.util.List;

public final class ItemListView extends LinearLayout {
	private static final int defaultItemHeight = GlobalConfig.itemHeight;
	private Context context = null;
	private List items = null;
	private ItemAdapter adapter = null;
	/**
	 * -1 means unset, in which case rebuildViews falls back to defaultItemHeight.
	 */
	private int itemHeight = -1;
	ItemActionListener listener = null;
	private Drawable firstBackground = null;
	private List iconList = null;
	private Drawable lastBackground = null;

	/**
	 * Clears every row and builds them again, so it can be called whenever items change. Passing
	 * null as convertView makes getView build a new ListItemView every time, and each row gets a
	 * new ItemClickListener.
	 */
	public final void rebuildViews() {
		removeAllViews();

		int vSize = adapter.getCount();

		int h = this.itemHeight == -1 ? defaultItemHeight : this.itemHeight;

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, h);
		for (int i = 0; i < vSize; i++) {
			View vItem = adapter.getView(i, null, null);
			vItem.setOnClickListener(new ItemClickListener(this));
			addView(vItem, params);
			Drawable up = null;
			Drawable down = null;
			// A lone row gets the single-item pair. Otherwise only the second argument changes
			// with position: 3 for the first row, 12 for the last and 0 for the rest. For example,
			// with three items i=0 gets 3, i=1 gets 0 and i=2 gets 12.
			if (vSize == 1) {
				up = DrawableUtils.singleItemBackground(true);
				down = DrawableUtils.singleItemBackground(false);
			} else if (i == 0) {
				up = DrawableUtils.roundedBackground(-787971, 3);
				down = DrawableUtils.roundedBackground(-12607521, 3);
			} else if (i == vSize - 1) {
				up = DrawableUtils.roundedBackground(-787971, 12);
				down = DrawableUtils.roundedBackground(-12607521, 12);
			} else {
				up = DrawableUtils.roundedBackground(-787971, 0);
				down = DrawableUtils.roundedBackground(-12607521, 0);
			}
			vItem.setBackgroundDrawable(DrawableUtils.stateBackground(up, down));
		}
	}

	public ItemListView(Context context, List items, ItemActionListener l) {
		super(context);
		this.context = context;
		this.items = items;
		this.listener = l;
		setOrientation(LinearLayout.VERTICAL);
	}

	/**
	 * Clears both background drawables and stores the icons. getView reads only element 0 of this
	 * list, and only for entries whose type is 0; the change shows on the next rebuild.
	 */
	public final void setIcons(List icons) {
		this.firstBackground = null;
		this.iconList = icons;
		this.lastBackground = null;
	}

	/**
	 * The adapter is created only on the first call; later calls reuse it and just rebuild the
	 * rows.
	 */
	public final void populate() {
		if (this.adapter == null) {
			this.adapter = new ItemAdapter();
		}
		rebuildViews();
	}

	final class ItemAdapter extends BaseAdapter {
		// Outer view, used by the item action click listener
		final ItemListView listView = ItemListView.this;

		private ItemAdapter() {
		}

		/**
		 * Returns 0 when items is null or empty, otherwise items.size().
		 */
		public final int getCount() {
			return (ItemListView.this.items != null)
					&& (ItemListView.this.items.size() > 0) ? ItemListView.this.items
					.size() : 0;
		}

		public final Object getItem(int position) {
			return null;
		}

		public final long getItemId(int position) {
			return 0L;
		}

		/**
		 * A null convertView gets a new ListItemView, given icon 0 for type-0 entries when icons
		 * are set; a non-null one must already be a ListItemView. Both paths then set the position
		 * tag that ItemClickListener reads, the title and a new action listener.
		 */
		public final View getView(int position, View convertView, ViewGroup parent) {
			// 393216 = FOCUS_BLOCK_DESCENDANTS
			if (null != parent) {
				parent.setDescendantFocusability(393216);
			}

			View v;

			ListItemView item;
			if (convertView == null) {
				Drawable d = null;
				if (((ListEntry) ItemListView.this.items.get(position)).getType() == 0
						&& ItemListView.this.iconList != null) {
					d = (Drawable) ItemListView.this.iconList.get(0);
				}

				item = new ListItemView(ItemListView.this.context,
						ItemListView.this.firstBackground, d,
						ItemListView.this.lastBackground);
				v = item;
				item.setDescendantFocusability(393216);
			} else {
				v = convertView;
				item = (ListItemView) v;
			}

			v.setTag(Integer.valueOf(position));
			item.setTitle(
					((ListEntry) ItemListView.this.items.get(position)).getText());
			item.setOnActionClickListener(new AdapterClickListener(this));
			item.setPosition(position);
			return v;
		}
	}

	/**
	 * Both callbacks receive the zero-based position of the row.
	 */
	public static abstract interface ItemActionListener {
		public abstract void onItemClick(int index);

		public abstract void onItemAction(int index);
	}
}

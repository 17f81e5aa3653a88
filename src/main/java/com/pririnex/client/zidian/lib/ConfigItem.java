/*
 * Horizontal option row with a label header. A click marks the child as selected, reports it to
 * the optional listener, and re-sets the adapter to redraw. setLabel must be called before
 * initView for the header to show the label.
 */
package com.pririnex.client.zidian.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririnex.client.widgets.HListview;
import com.pririnex.client.zidian.fragments.ConfigAdaper;

public class ConfigItem extends HListview implements View.OnClickListener {
	String label;

	public OnItemOnClick getItemOnClick() {
		return itemOnClick;
	}

	public void setItemOnClick(OnItemOnClick itemOnClick) {
		this.itemOnClick = itemOnClick;
	}

	OnItemOnClick itemOnClick;

	public void setLabel(String label) {
		this.label = label;
	}

	public ConfigItem(Context context) {
		super(context);

	}	

	@Override
	public int getMax() {
		// Reports 30 as the maximum to HListview.
		return 30;
	}

	public ConfigItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public String getLabel() {
		return label;
	}

	@Override
	public LinearLayout.LayoutParams getItemLayoutParams() {
		// Every item wraps its width, fills the height, and has an 8-pixel margin on all sides.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		lp.setMargins(8, 8, 8, 8);
		return lp;
	}

	public ConfigAdaper getConfigAdapter() {
		return (ConfigAdaper) getAdapter();
	}

	@Override
	public void onClick(View v) {
		// Treats the clicked view's id as its adapter position, so item views must carry their
		// position as id.
		int index = v.getId();
		setSelectedIndex(index);
		// The adapter's selection is updated only when a listener is set. Re-setting the adapter
		// afterwards redraws the row either way.
		if (itemOnClick != null) {
			itemOnClick.onItemOnClick(v, getAdapter().getItem(index), index);
			getConfigAdapter().setSelected(getConfigAdapter().getItem(index));
		}
		setAdapter(getAdapter());
	}

	

	@Override
	public void initView() {
		setOnClickListener(this);
		View head = LayoutInflater.from(getContext()).inflate(R.layout.config_label, null);
		TextView tx = (TextView) head.findViewById(R.id.text);
		tx.setText(getLabel());
		setHeadView(head);
		super.initView();
	}

	public static interface OnItemOnClick<T> {
		public void onItemOnClick(View v, T data, int position);
	}
}

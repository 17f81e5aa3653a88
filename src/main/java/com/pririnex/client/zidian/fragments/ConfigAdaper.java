/*
 * List adapter for PrefOption items. It labels each row, tints colour options with their value,
 * and gives the selected option a highlight background.
 */
package com.pririnex.client.zidian.fragments;

import android.view.View;
import android.widget.TextView;

import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.widgets.HListview;
import com.pririnex.client.zidian.lib.R;
import com.pririnex.zidian.ColorOption;
import com.pririnex.zidian.PrefOption;
import com.pririnex.zidian.字体配置;

import java.util.List;

public class ConfigAdaper extends ObjectListAdapter<PrefOption> {
	HListview list;
	Object selected;

	public Object getSelected() {
		return selected;
	}

	public void setSelected(Object selected) {
		this.selected = selected;
	}

	public ConfigAdaper(HListview list, List<PrefOption> data, PrefOption v) {
		super(data);
		this.list = list;
		this.selected = v;
	}

	@Override
	public void updateView(PrefOption data, View view, int pos) {
		TextView text = (TextView) view.findViewById(R.id.text);
		// The check matches the exact class, so subclasses of ColorOption are not tinted.
		if(data.getClass() == ColorOption.class)
		{
			text.setBackgroundColor(data.getValue());
		}
		text.setText(data.getLabel());
		// With nothing selected, the first row gets the highlight.
		if (selected == null) {
			if (pos == 0) {
				view.setBackgroundResource(R.drawable.box_selected);
			}
		} else {
			// Matching uses equals, so the selection can be an equal but distinct PrefOption.
			if (data.equals(selected)) {
				view.setBackgroundResource(R.drawable.box_selected);
			}
		}
	}

	@Override
	public int inflateView(int pos, View convertView) {
		PrefOption d = this.getData().get(pos);
		// Options of exactly the 字体配置 class get the config_item_w layout; every other option uses
		// config_item.
		if (d.getClass() == 字体配置.class)
			return R.layout.config_item_w;
		else
			return R.layout.config_item;
	}
}

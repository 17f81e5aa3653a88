package com.pririnex.client.zidian.fragments;

import android.view.View;
import android.widget.TextView;

import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.widgets.HListview;
import com.pririnex.client.zidian.lib.R;
import com.pririnex.zidian.u5b57u4f53u914du7f6e;
import com.pririnex.zidian.u914du7f6eu9879;
import com.pririnex.zidian.u989cu8272u914du7f6e;

import java.util.List;

public class ConfigAdaper extends ObjectListAdapter<u914du7f6eu9879> {
	HListview list;
	Object selected;

	public Object getSelected() {
		return selected;
	}

	public void setSelected(Object selected) {
		this.selected = selected;
	}

	public ConfigAdaper(HListview list, List<u914du7f6eu9879> data, u914du7f6eu9879 v) {
		super(data);
		this.list = list;
		this.selected = v;
	}

	@Override
	public void updateView(u914du7f6eu9879 data, View view, int pos) {
		TextView text = (TextView) view.findViewById(R.id.text);
		if(data.getClass() == u989cu8272u914du7f6e.class)
		{
			text.setBackgroundColor(data.getValue());
		}
		text.setText(data.getLabel());
		if (selected == null) {
			if (pos == 0) {
				view.setBackgroundResource(R.drawable.box_selected);
			}
		} else {
			if (data.equals(selected)) {
				view.setBackgroundResource(R.drawable.box_selected);
			}
		}
	}

	@Override
	public int inflateView(int pos, View convertView) {
		u914du7f6eu9879 d = this.getData().get(pos);
		if (d.getClass() == u5b57u4f53u914du7f6e.class)
			return R.layout.config_item_w;
		else
			return R.layout.config_item;
	}
}

/*
 * Dialog fragment listing tool items in a staggered grid, each cell showing a name and an icon.
 * Subclasses change the items through getList, as 参与面板 does, and the column count through
 * getColumnCount. The list is fetched once per view creation and held in data, so click positions
 * index the same list the adapter shows. After a clicked item runs, on执行完毕 receives its position.
 */
package com.pririnex.client.fragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.origamilabs.library.views.StaggeredGridView;
import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.services.ProductManager;
import com.pririnex.client.zidian.lib.R;
import com.pririnex.tools.CoverItem;
import com.pririnex.tools.道具;

import java.util.List;

public class 工具面板 extends DialogFragment implements
		StaggeredGridView.OnItemClickListener {

	List<道具> data;
	StaggeredGridView gridView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		gridView = new StaggeredGridView(getActivity());
		gridView = new StaggeredGridView(getActivity());
		data = getList();
		gridView.setColumnCount(getColumnCount());
		gridView.setItemMargin(getActivity().getResources().getDimensionPixelSize(R.dimen.grid_width));

		gridView.setAdapter(new ObjectListAdapter<道具>(data) {

			@Override
			public int inflateView(int pos, View convertView) {
				return R.layout.tomato_widget_tools_item;
			}

			@Override
			public void updateView(道具 data, View view, int pos) {

				ImageView icon = (ImageView) view.findViewById(R.id.imageView);
				TextView titleView = (TextView) view
						.findViewById(R.id.titleView);
				titleView.setText(data.get名称());
				icon.setImageResource(data.get图标());
				data.get价格();
			}
		});
		// Clicks come back to onItemClick, and the panel name is sent to the service log each time
		// the view is created.
		gridView.setOnItemClickListener(this);
		ProductManager.getService(getActivity()).addLog("工具列表面板");
		return gridView;
	}

	/**
	 * The default is 3 columns; override this to change how many columns the grid has.
	 */
	protected int getColumnCount() {
		return 3;
	}

	protected List<道具> getList() {
		ProductManager service = ProductManager.getService(getActivity());
		return service.get道具(CoverItem.class);
	}

	@Override
	public void onItemClick(StaggeredGridView parent, View view, int position,
			long id) {
		道具 item = data.get(position);
		item.开始执行(getActivity(), null);
		on执行完毕(position);
	}

	protected void on执行完毕(int position) {

	}

}

/*
 * Dialog that shows tool items in a fixed-height, three-column staggered grid, each cell showing
 * an item's name and icon. The list comes from getList, which subclasses may override. It is read
 * once in onCreateView and kept in data, so a click at a position runs the matching item. After an
 * item runs, on执行完毕 is called with its position as a hook for subclasses; here it does nothing.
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

public class 固定工具面板 extends DialogFragment implements
		StaggeredGridView.OnItemClickListener {

	List<道具> data;
	StaggeredGridView gridView;
	String title;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		gridView = new StaggeredGridView(getActivity());
		data = getList();
		gridView.setColumnCount(3);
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
		gridView.setOnItemClickListener(this);
		ProductManager.getService(getActivity()).addLog("工具列表面板");
		
		// Width fills the parent, and height is fixed by the dialog_height dimension instead of
		// following the item count.
		gridView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,getActivity().getResources().getDimensionPixelSize(R.dimen.dialog_height)));
		return gridView;
	}

	protected List<道具> getList() {
		ProductManager service = ProductManager.getService(getActivity());
		return service.get道具(CoverItem.class);
	}

	@Override
	public void onItemClick(StaggeredGridView parent, View view, int position,
			long id) {
		道具 item = data.get(position);
		// The item runs with the host activity and a null second argument, and the hook is called
		// after 开始执行 returns.
		item.开始执行(getActivity(), null);
		on执行完毕(position);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getDialog returns null when the fragment is embedded rather than shown as a dialog, so
		// the title is only set in dialog mode. setTitle has to be called before this point for
		// the title to appear.
		if (getDialog() != null) {
			getDialog().setTitle(getTitle());
		}
		
	}

	protected void on执行完毕(int position) {

	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}

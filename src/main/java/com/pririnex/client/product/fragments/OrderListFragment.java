/*
 * Lists every OrderInfo record in the config database, showing an image and the product name for
 * each. ProductPurchaseFragment stores its orders in that same database, so its purchases appear
 * here. Tapping a row does nothing.
 */
package com.pririnex.client.product.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.api.R;
import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.fragments.DialogTemplateFragment;
import com.pririnex.client.service.DBHelper;
import com.pririnex.client.service.DataService;
import com.pririnex.entity.OrderInfo;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends DialogTemplateFragment implements AdapterView.OnItemClickListener{
	 ObjectListAdapter adapter;
	 
	 static OrderInfo 当前用户;
	 
	 
	 @Override
	public String getTitle() {
		return "账单列表";
	}


	@Override
	public View inflaterView( LayoutInflater inflater) {
		 userListView = new ListView(getActivity());
		 // The records are read once, when the view is built, so orders stored later appear only
		 // when the view is built again.
		 List<OrderInfo> list = new DBHelper<OrderInfo>(DataService.getConfigDB()){}.find();
		  
		  data = new ArrayList<OrderInfo>();
		  // The rows are copied into a list owned by this fragment, and the adapter works on that
		  // copy.
		  data.addAll(list);
		
		  adapter = new ObjectListAdapter<OrderInfo>(data){
			public void updateView(OrderInfo data, View view, int pos) {
				ImageView icon = (ImageView)view.findViewById(R.id.image);
				TextView text = (TextView)view.findViewById(R.id.text);
				// The icon is fetched through the shared ImageCache from the order's image value.
				ImageCache.IMAGE_CACHE.get(data.get图片(), icon);
				 
				text.setText(data.get商品名称());
			}
			public int inflateView(int pos,View convertView) {
					return R.layout.product_order_item;
			}
		};
		
		userListView.setOnItemClickListener(this); 
		userListView.setAdapter(adapter);
		return userListView;
	}

	 
	 ListView userListView;
	 List<OrderInfo> data;	

	
	 @Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
			
	     
}

	
	
}

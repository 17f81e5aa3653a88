/*
 * Lists every ExtService record from the product database that ProductManager provides for the
 * current activity, showing each service's name in a plain list. Tapping a row does nothing.
 */
package com.pririnex.client.product.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pririnex.api.R;
import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.fragments.DialogTemplateFragment;
import com.pririnex.client.service.DBHelper;
import com.pririnex.client.services.ProductManager;
import com.pririnex.tools.ExtService;

import java.util.ArrayList;
import java.util.List;

public class ServiceListFragment extends DialogTemplateFragment implements AdapterView.OnItemClickListener{
	 ObjectListAdapter adapter;
	 
	 
	 @Override
	public String getTitle() {
		return "服务列表";
	}


	@Override
	public View inflaterView( LayoutInflater inflater) {
		 userListView = new ListView(getActivity());
		 // Records are read once, when the view is built; services added later show up only after
		 // the view is rebuilt.
		 List<ExtService> list = new DBHelper<ExtService>(ProductManager.getService(getActivity()).getProductDB()){}.find();
		  
		  data = new ArrayList<ExtService>();
		  // The adapter works on this copy, not on the list returned by the database query.
		  data.addAll(list);
		
		  adapter = new ObjectListAdapter<ExtService>(data){
			public void updateView(ExtService data, View view, int pos) {
				ImageView icon = (ImageView)view.findViewById(R.id.image);
				TextView text = (TextView)view.findViewById(R.id.text);
				// Only the name is set; the row layout is the same one OrderListFragment uses.
				text.setText(data.get名称());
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
	 List<ExtService> data;	

	
	 @Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
			
	     
}

	
	
}

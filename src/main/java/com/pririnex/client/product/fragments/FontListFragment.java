/*
 * Shows a three-column grid of fonts fetched as JSON from a remote list service and opens a
 * product detail dialog for the tapped font. The request starts while the view is built. Its
 * callback posts to a handler that turns each element of the "product" array into a FontInfo,
 * appends it to the data list and refreshes the adapter. The dialog title shows a loading text
 * until the response is applied, then changes to getTitle().
 */
package com.pririnex.client.product.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.api.R;
import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.core.API;
import com.pririnex.client.fragments.DialogTemplateFragment;
import com.pririnex.entity.OrderInfo;
import com.pririnex.tools.ext.FontInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FontListFragment extends DialogTemplateFragment implements AdapterView.OnItemClickListener{
	 ObjectListAdapter adapter;
	 
	 static OrderInfo 当前用户;
	   /**
	    * Created with the fragment, so posted runnables run on the looper of the thread that
	    * constructed it.
	    */
	   Handler handler = new Handler();
	 
	 
	 @Override
	public String getTitle() {
		return "字体列表";
	}


	@Override
	public View inflaterView( LayoutInflater inflater) {
		 userListView = new GridView(getActivity());
		 userListView.setNumColumns(3);
		 userListView.setOnItemClickListener(this); 
         String packname = getActivity().getPackageName();
		 data = new ArrayList<FontInfo>();
		 
		 String path = "http://apps.example/services/fonts/font.list.php";
		   Log.i("log ", path);
			new API(path){
			 @Override
			   public void onUpdateData(final JSONObject json)
					throws JSONException {
				 Log.i("json", json.toString());
				 // The runnable reads data and adapter when it runs, not when it is created, so it
				 // uses whatever list and adapter the fields hold at that moment.
				 handler.post(
					new Runnable() {
						 public void run() {
							 try{
							  JSONArray product = json.getJSONArray("product");
							  for(int i=0;i<product.length();i++){
							       productAdd(product.getJSONObject(i));
							  }
							  adapter.notifyDataSetChanged();
							  if(getDialog()!=null)
							     getDialog().setTitle(getTitle());
							 }catch(Exception ex){
								  ex.printStackTrace();
							 }
						 }
					});
		     }
		  }.doRequest();		 
		 
		  data = new ArrayList<FontInfo>();
		  
		  // The adapter wraps the list assigned just above, and productAdd appends to that list
		  // from then on.
		  adapter = new ObjectListAdapter<FontInfo>(data){
			public void updateView(FontInfo data, View view, int pos) {
				ImageView icon = (ImageView)view.findViewById(R.id.imageView);
				TextView title = (TextView)view.findViewById(R.id.titleView);
				TextView text = (TextView)view.findViewById(R.id.textView);
				TextView memo = (TextView)view.findViewById(R.id.memoView);
				ImageCache.IMAGE_CACHE.get(data.get图片(), icon);
				title.setText(data.get名称());
				text.setText(data.get参数());
				memo.setText(data.get描述());
			}
			public int inflateView(int pos,View convertView) {
					return R.layout.product_tools_item;
			}
		};
		
		userListView.setOnItemClickListener(this); 
		userListView.setAdapter(adapter);
		return userListView;
	}

	 
	 GridView userListView;
	 List<FontInfo> data;	
	
	 public void onActivityCreated(Bundle arg0) {
		super.onActivityCreated(arg0);
		if(getDialog()!=null)
	     getDialog().setTitle(get载入中());
	 }
	 
	 public String get载入中(){
		 return "商品载入中..";
	 }
	 
	   
	 /**
	  * If from() throws, the stack trace is printed and the FontInfo, filled only as far as from()
	  * got, is still appended.
	  */
	 protected void productAdd(JSONObject obj) {
			FontInfo cp = new FontInfo();
			try {
				cp.from(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			data.add(cp);
	  }
		
	 
	 @Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
		 
		 // pos is used directly as an index into data, the list behind the grid's adapter.
		 FontInfo product = data.get(pos);
		 
		 ProductInfoFragment show = new ProductInfoFragment(); 
		 show.setData(product);
		 
		 FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
	     ft.setTransition(-1);
	     show.show(ft,"dfww");
			 
	}

	
	
}

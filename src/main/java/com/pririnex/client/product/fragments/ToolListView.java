/*
 * Displays a list of 道具 items and runs the tapped item's 开始执行 with the context and the attached
 * obj. When maxCount is set and smaller than the item count, only the first maxCount items get
 * their own rows, and the next row is a ToolSelectorView holding all remaining items. setData
 * builds a new adapter over the given list; the adapter reads maxCount and obj from the enclosing
 * view whenever it builds rows.
 */
package com.pririnex.client.product.fragments;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pririnex.api.R;
import com.pririnex.client.services.ProductManager;
import com.pririnex.tools.道具;

import java.util.ArrayList;
import java.util.List;

public class ToolListView extends ListView  implements AdapterView.OnItemClickListener
{
	 


	  
	class AmcountAdapter  extends BaseAdapter {
		
		List<道具> data=null;
        
		
		public AmcountAdapter(List<道具> data){
			
			this.data = data;
			
		}

		@Override
		public boolean isEnabled(int position) {
			return true;
	    }
		
		@Override
		public int getCount() {
			// With maxCount m >= 0 and more than m items, rows 0..m-1 are normal and row m is the
			// selector, so the count is m+1, e.g. m = 3 gives 4 rows.
			return (maxCount>=0 && maxCount<data.size()) ? maxCount+1:data.size();
		}
		@Override
		public Object getItem(int position) {
			return position;
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Read before the selector check; getCount keeps every row inside data.
			道具 dj = data.get(position);
			
			View view = null;
			if((maxCount>=0)&&(maxCount==position)){
				ToolSelectorView selector = new ToolSelectorView(getContext());
				
				view = selector;
				
				view.setBackgroundResource(R.drawable.t_button_bg);
				
				// Collects the items from index maxCount to the end. For example, 6 items with
				// maxCount 3 give plain rows for items 0 to 2 and a selector holding items 3 to 5.
				List list = new ArrayList();
				for(int i=maxCount;i<getData().size();i++){
				    list.add(getData().get(i));
				}
				
				// The selector receives the same obj, so items chosen inside it run with the same
				// argument as plain rows.
				selector.setObj(ToolListView.this.getObj());
				selector.setData(list);
				return view;
			}
			
			LayoutInflater inflater = LayoutInflater.from(getContext());
       	    view = inflater.inflate(R.layout.tools_list_item, null);
	        
	        TextView tv = (TextView) view.findViewById(R.id.text);
	        tv.setText(dj.get名称());
	        
			return view;
		}


	 }
	  
	 public ToolListView(Context context) {
		super(context);
		init();
	 }
	 
	 
	 
	

	public ToolListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ToolListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}



	private void init() {
		 // Skipped in the layout editor, where the resources and click handling are not needed;
		 // outside it, rows are separated by a transparent gap of list_blank_height.
		 if (!isInEditMode()) {
	          setDividerHeight(getContext().getResources().getDimensionPixelSize(R.dimen.list_blank_height));
		      setDivider(getContext().getResources().getDrawable(R.color.Transparent));
		      setOnItemClickListener(this);
		 }
	 }
	
	 
	 List<道具> data; 
	 
	 
	 public List<道具> getData() {
		return data;
	 }



	 public void setData(List<道具> data) {
		
		this.data = data;
		
		 
		
		// A fresh adapter is created for each call, bound to the list passed in.
		setAdapter(new AmcountAdapter(data));
		 
	 }

 
	
	 Object obj;
	public Object getObj() {
		return obj;
	}



	public void setObj(Object obj) {
		this.obj = obj;
	}




	 
	
	
 

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
	    // The cast requires this view to be created with an Activity context; any other context
	    // raises ClassCastException.
	    ProductManager
	    .setActivity(
	    	(Activity)getContext()
	    ); 
	    道具 item = data.get(pos);
	    item.开始执行(getContext(), obj);
	}



	int maxCount = -1;

	
	public int getMaxCount() {
		return maxCount;
	}



	/**
	 * getCount and getView read maxCount each time they run, but nothing here refreshes the
	 * adapter, so the change shows only when the list next rebuilds its rows. A value of -1 shows
	 * every item as a plain row.
	 */
	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}



}

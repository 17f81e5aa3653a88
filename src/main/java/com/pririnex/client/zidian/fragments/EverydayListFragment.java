/*
 * Shows every stored record of one entity type in a list, one row per record. A caller must set
 * the entity class with setEntityClass before the view is created, because onCreateView queries
 * the config database for that class. Each row uses a fixed layout. Filling a row is left to the
 * fragment's updateView hook, which subclasses override; the adapter forwards to it.
 */
package com.pririnex.client.zidian.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.service.DataService;
import com.pririnex.client.zidian.lib.ProjectReceiver;
import com.pririnex.client.zidian.lib.R;

import java.util.List;

public class EverydayListFragment<T> extends Fragment{	   
	public Class getEntityClass() {
		return entityClass;
	}	
	/**
	 * Read once, by the query in onCreateView; if it is still unset at that point, the query
	 * receives null.
	 */
	Class entityClass;    	
    public void setEntityClass(Class entityClass) {
		this.entityClass = entityClass;
	}
    ListView listview;    
    /**
     * Fixes the row layout for every position; binding of each row is supplied by the anonymous
     * subclass created in onCreateView.
     */
    abstract class ListAdapter extends ObjectListAdapter<T> {		
    	   public ListAdapter(List<T> data) {
    		super(data);		
    	   }    	  
	@Override
	    public int inflateView(int pos, View convertView) {
			return R.layout.every_wenzi_item;
		}    	       	           
    }
    /**
     * Empty hook: rows are inflated but left unfilled unless a subclass of this fragment overrides
     * it.
     */
    public void updateView(T data,View v,int pos){};  
	public ListView getListview() {
		return listview;
	}
	
	public void setListview(ListView listview) {
		this.listview = listview;
	}
			@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ProjectReceiver receiver=new ProjectReceiver();
		receiver.clear(getActivity());
		View view = inflater.inflate(R.layout.everyday_zi_layout, null);
		listview = (ListView) view.findViewById(R.id.listView);		
		// Loads the whole table for entityClass up front; the list is handed to the adapter once
		// and not reloaded later.
		List<T> list = DataService.getConfigDB().query(entityClass);	        
		// The anonymous adapter sends each row's data, view and position back to the fragment, so
		// subclasses customise rows by overriding the fragment rather than the adapter.
		listview.setAdapter(new ListAdapter(list) {

			@Override
			public void updateView(T data, View v, int pos) {
				EverydayListFragment.this.updateView(data, v, pos);
			}
			
		});
		return view;
	}
   
}

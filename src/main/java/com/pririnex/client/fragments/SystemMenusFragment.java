/*
 * Builds a menu list from two JSON assets: the "menus" array becomes the list rows, and the "bus"
 * array becomes a grid inside a header row above them. onCreateView inflates the layout and finds
 * the exit button. onActivityCreated loads both assets, builds the header, attaches the exit
 * listener and sets the list adapter. A row click maps its list position back into the menu array
 * and passes that entry's "action" string to doAction. Each row's icon comes from getIcon, called
 * with the same action string.
 */
package com.pririnex.client.fragments;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pririnex.api.R;
import com.pririnex.client.adapters.BaseJsonAdapter;
import com.pririnex.client.core.FileUtils;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SystemMenusFragment extends ListFragment{
	/**
	 * Parsed "menus" array; list positions are offset by one from its indexes because the header
	 * occupies position 0.
	 */
	JSONArray menusData;
	GridView userBusGridView;
	TextView userNickView;
	ImageView userHeadView;
	Button exitButton;
	/**
	 * Returns 0 for any action; SystemMenuAdapter passes the result straight to setImageResource.
	 */
	public int getIcon(String action){ 
		return 0;
	}
	 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.system_menus_fragment,null);
		// Only the reference is taken here; the click listener is attached in onActivityCreated,
		// which runs after this view exists.
		exitButton = (Button)v.findViewById(R.id.exitSystemButton);
		return v;
	}
	
	public void doAction(String action){
		
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		try {
			// the list has a header view at position 0
			JSONObject menu = menusData.getJSONObject(position-1);
			doAction(menu.getString("action"));
		} catch (JSONException e) {
			e.printStackTrace();
		} 
		
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		
		try {
			// Both assets are read before any view work, so a missing asset (IOException) or
			// malformed JSON (JSONException) leaves the header and list adapter unset; the
			// exception is only printed.
			JSONObject data = new JSONObject(FileUtils.loadAssets(getActivity(), "system.menus.json"));
			JSONObject userBusInfo = new JSONObject(FileUtils.loadAssets(getActivity(), "user.bus.json"));
			Log.i("json", data.toString());
			menusData = data.getJSONArray("menus");
			View header = LayoutInflater.from(getActivity()).inflate(R.layout.system_menu_top_item, null);
			userHeadView =(ImageView)header.findViewById(R.id.userHeadView);
			userNickView =(TextView)header.findViewById(R.id.userNickView);
			userBusGridView = (GridView)header.findViewById(R.id.gridView1);
			
			userBusGridView.setAdapter(new UserInfoAdapter(userBusInfo.getJSONArray("bus")));
			// One column per bus entry keeps every entry in a single row, e.g. 4 entries give 4
			// columns.
			userBusGridView.setNumColumns(userBusInfo.getJSONArray("bus").length());
			exitButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					getActivity().finish();
				}
			});
			// The header is added before setListAdapter, as older ListView versions require
			// headers to be added before the adapter is set.
			getListView().addHeaderView(header);
			SystemMenuAdapter adapter = new SystemMenuAdapter(menusData);
			setListAdapter(adapter);
		} catch (JSONException e) {
			e.printStackTrace();
		}catch(IOException e1){
			e1.printStackTrace();
		}
		
	}

	/**
	 * Fills each grid cell with the entry's "label" and its optional "count", leaving the count
	 * blank when the key is absent.
	 */
	class UserInfoAdapter extends BaseJsonAdapter{
		public UserInfoAdapter(JSONArray data) {
			super(data);
		}

		@Override
		public void updateView(JSONObject data, View view, int postion)
				throws JSONException {
			TextView countLabel = (TextView)view.findViewById(R.id.textView2);
			TextView countView = (TextView)view.findViewById(R.id.textView1);
			countLabel.setText(data.getString("label"));
			
			if (data.has("count"))
				countView.setText(data.getString("count"));
			else
				countView.setText("");
		}

		@Override
		public View createView(int position, View convertView, ViewGroup parent) {
			return LayoutInflater.from(parent.getContext()).inflate(R.layout.user_bus_item, null);
		}
		
	}
	
	/**
	 * Entries whose label is "-" get the separator layout and are left untouched by updateView;
	 * other entries show their label, icon and optional count.
	 */
	class SystemMenuAdapter extends BaseJsonAdapter{
		public SystemMenuAdapter(JSONArray data) {
			super(data);
		}

		public void updateView(JSONObject data,View view,int postion) throws JSONException{
			if (!"-".equals(data.getString("label")))
			{
				TextView tv =(TextView)view.findViewById(R.id.textView1);
				TextView count =(TextView)view.findViewById(R.id.textView2);
				tv.setText(data.getString("label"));
				ImageView imageView = (ImageView)view.findViewById(R.id.imageView1);
				int emtoji = getIcon(data.getString("action"));
				imageView.setImageResource(emtoji); 
				if (data.has("count"))
					count.setText(data.getString("count"));
				else count.setText("");
			} 
		}
		@Override
		public View createView(int position, View convertView, ViewGroup parent) {
			
			// The layout is chosen by the same "-" test updateView uses, so the two must stay in
			// agreement; if reading the label fails, the incoming convertView is returned
			// unchanged.
			try {
				// a "-" label marks a separator line
				if ("-".equals(this.getData().getJSONObject(position).getString("label")))
					convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_line,null);
				else
					convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.system_menu_item,null);
			} catch (JSONException e) { 
				e.printStackTrace();
			} 
			return convertView;
		}
	
	}
}

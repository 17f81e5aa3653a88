/*
 * Shows the stored social accounts as a grid of avatar and nickname cells and lets the user pick
 * one as the current account. The account list and the current account are static fields, so every
 * instance and the static getters share them. getData loads the list from the product db4o
 * container on first use, and update reloads it. A click marks the chosen account, stores it
 * through set当前用户 and closes the dialog, while back passes a returned account to
 * UserService2.添加用户.
 */
package com.pririnex.lib.sns.fragment;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.trinea.android.common.service.impl.ImageCache;

import com.db4o.ObjectContainer;
import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.fragments.DialogTemplateFragment;
import com.pririnex.client.service.Callback;
import com.pririnex.client.service.DBHelper;
import com.pririnex.client.service.DataService;
import com.pririnex.client.services.ProductManager;
import com.pririnex.lib.sns.R;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.pririnex.lib.sns.service.UserService2;

import java.util.List;

public class AccountListDialogFragment extends DialogTemplateFragment implements AdapterView.OnItemClickListener, Callback<SocialAccount>{
	/**
	 * Static, so it is shared by all instances; it stays null until getData or update fills it
	 * from the database.
	 */
	static List<SocialAccount> data;
	ObjectListAdapter adapter;
	GridView userListView;
	int numCount = 3;
    static SocialAccount currentUser;
	@Override
	public String getTitle() {
		return "选择您的社交帐户";
	}
	@Override
	public View inflaterView(LayoutInflater inflater){
		userListView= new GridView(getActivity());
		userListView.setPadding(5, 10, 5, 10);
		userListView.setHorizontalSpacing(3);
		userListView.setVerticalSpacing(3);
		adapter = new ObjectListAdapter<SocialAccount>(getData()) {

			@Override
			public void updateView(SocialAccount data, View view, int pos) {
				// A selected account gets a translucent black background (alpha 0x44 of 0xFF) and
				// the others are cleared, which matters because the grid reuses cell views.
				if(data.isSelected()){
					view.setBackgroundColor(0x44000000);
				}else{
					view.setBackgroundColor(Color.TRANSPARENT);
				}
				ImageView icon = (ImageView)view.findViewById(R.id.image);
				TextView text = (TextView)view.findViewById(R.id.text);
				ImageCache.IMAGE_CACHE.get(data.get头像(), icon);
				text.setText(data.get昵称());
				Log.i("list", data.getClass().getName());
			}

			@Override
			public int inflateView(int pos, View convertView) {
				return R.layout.sns_user_item;
			}
		};
		userListView.setNumColumns(getNumCount());
		userListView.setOnItemClickListener(this);
		userListView.setAdapter(adapter);
		return userListView;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
		// Clearing every flag first leaves the clicked account as the only selected one, so the
		// grid highlights a single choice.
		for(SocialAccount a:data){
			a.setSelected(false);
		}
		SocialAccount auth = data.get(pos);
		if(auth.isSelected()){
			auth.setSelected(false);
		}else{
			auth.setSelected(true);
		}
		adapter.notifyDataSetChanged();
		set当前用户(auth);
		Toast.makeText(getActivity(),"已设为默认帐户", Toast.LENGTH_SHORT).show();
		if(getDialog()!=null){
			getDialog().dismiss();
		}
		
	}
	
	/**
	 * Uses the adapter created in inflaterView, so it must run after the view is built.
	 */
	public void update(){
		Log.i("帐户列表面板", "update");
		ObjectContainer oc = ProductManager.getService(DataService.context).getProductDB();
		data = new DBHelper<SocialAccount>(oc){}.find();
		adapter.setData(data);
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void back(SocialAccount t) {
		UserService2.添加用户(t);
	}
	public static SocialAccount get当前用户() {
		// falls back to the first stored account when none was chosen
		if(currentUser == null && getData().size() > 0){
			currentUser = getData().get(0);
		}
		return currentUser;
	}
	public static void set当前用户(SocialAccount user) {
		currentUser = user;
	}
	/**
	 * The first call queries all SocialAccount objects through DBHelper. Later calls return the
	 * cached list, including one replaced by setData or update.
	 */
	public static List<SocialAccount> getData() {
		if(data == null){
			ObjectContainer oc = ProductManager.getService(DataService.context).getProductDB();
			data = new DBHelper<SocialAccount>(oc){}.find();
		}
		return data;
	}
	public static void setData(List<SocialAccount> data) {
		AccountListDialogFragment.data = data;
	}
	public GridView getUserListView() {
		return userListView;
	}
	public void setUserListView(GridView userListView) {
		this.userListView = userListView;
	}
	public int getNumCount() {
		return numCount;
	}
	public void setNumCount(int numCount) {
		this.numCount = numCount;
	}
	
}

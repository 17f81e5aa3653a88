/*
 * Lists the friends of one social account in a three-column grid and lets the user toggle several
 * of them. inflaterView asks the account's API for friends through 好友列表, passing 30 and this
 * fragment as callback, and keeps the grid and footer hidden. back appends the returned users to
 * data, and update then shows them and restores the title. Each click flips one user's selection,
 * records it as currentUser and puts the count of selected users in the title.
 */
package com.pririnex.lib.sns.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.fragments.DialogTemplateFragment;
import com.pririnex.client.service.Callback;
import com.pririnex.lib.sns.R;
import com.pririnex.lib.sns.entity.WeiboUser;
import com.pririnex.lib.sns.entity.SocialAccount;

import java.util.ArrayList;
import java.util.List;

public class FriendListDialogFragment extends DialogTemplateFragment implements AdapterView.OnItemClickListener, Callback<List<WeiboUser>>{
	GridView userListView;
	ObjectListAdapter adapter;
	List<WeiboUser> data;
	WeiboUser currentUser;
	View footerView;
	/**
	 * Must be set through set社交帐户 before the view is built, because inflaterView calls its API
	 * straight away.
	 */
	SocialAccount socialAccount;
	@Override
	 public View inflaterView(LayoutInflater inflater){
		View layout1  = inflater.inflate(R.layout.friend_fragment, null);
		userListView= (GridView)layout1.findViewById(R.id.gridView);
		userListView.setPadding(5, 10, 5, 10);
		userListView.setHorizontalSpacing(3);
		userListView.setVerticalSpacing(3);
		socialAccount.API().好友列表(getActivity(),30,this);
		userListView.setNumColumns(3);
		userListView.setOnItemClickListener(this);
		footerView = (View)layout1.findViewById(R.id.dialog_footer);
		data = new ArrayList<WeiboUser>();
		adapter = new ObjectListAdapter<WeiboUser>(data) {

			@Override
			public void updateView(WeiboUser data, View view, int pos) {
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
		footerView.setVisibility(View.GONE);
		// The grid and footer stay hidden, and the title reads as loading, until update runs after
		// the friend list arrives.
		userListView.setVisibility(View.GONE);
		return layout1;
	}

	@Override
	public void onActivityCreated(Bundle arg0) {
		super.onActivityCreated(arg0);
		if(getDialog()!= null){
			getDialog().setTitle("好友加载中..");
		}
		
	}

	public void update(){
		if(getDialog()!= null){
			getDialog().setTitle(getTitle());
		}
		// The adapter is attached only here, once data holds the received users.
		adapter.setData(getData());
		userListView.setAdapter(adapter);
		userListView.setVisibility(View.VISIBLE);
		footerView.findViewById(R.id.dialog_footer).setVisibility(View.VISIBLE);
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
		// Other selections are kept, so several friends can be chosen. The count is recomputed
		// over the whole list after each toggle: two selected users give the title followed by
		// (2), and none gives the plain title.
		int count = 0;
		WeiboUser auth = getData().get(pos);
		if(auth.isSelected()){
			auth.setSelected(false);
		}else{
			auth.setSelected(true);
		}
		adapter.notifyDataSetChanged();
		// Records the last clicked user even when this click deselected it.
		set当前用户(auth);
		for(WeiboUser a:getData()){
			if(a.isSelected()){
				count++;
			}
		}
		if(getDialog()!=null){
			if(count == 0){
				getDialog().setTitle(getTitle());
			}else{
				getDialog().setTitle(getTitle()+"("+count +")");
			}
		}
	}
	
	public WeiboUser get当前用户() {
		return currentUser;
	}

	public void set当前用户(WeiboUser currentUser) {
		this.currentUser = currentUser;
	}

	@Override
	public String getTitle() {
		return "选择好友";
	}
	@Override
	public void back(List<WeiboUser> t) {
		// A null list is read as the account being unable to list friends, and the dialog closes.
		// Nothing is shown if the dialog has already been closed.
		if(t == null){
			if(getDialog()!= null){
				Toast.makeText(getActivity(), "QQ帐户不能获得好友列表", Toast.LENGTH_SHORT).show();
				getDialog().dismiss();
			}
		}else{
			// Appending keeps the users already listed, so another callback adds to the grid
			// rather than replacing it.
			getData().addAll(t);
			update();
		}
		
		
	}

	public SocialAccount get社交帐户() {
		return socialAccount;
	}

	public void set社交帐户(SocialAccount socialAccount) {
		this.socialAccount = socialAccount;
	}

	public List<WeiboUser> getData() {
		return data;
	}

	public void setData(List<WeiboUser> data) {
		this.data = data;
	}

}

/*
 * Shows the signed-in social account as a round avatar and nickname, or embeds the platform
 * sign-in grid in its login panel when none is found. SNSService.find(true) supplies the accounts,
 * and the first one is shown. The empty hooks on登录完成 and on未登录 let subclasses react to either
 * state. Like the account list dialog, it keeps a static account list that update reloads, but a
 * click here only marks an account.
 */
package com.pririnex.lib.sns.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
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
import com.pririnex.client.widgets.RoundImageView;
import com.pririnex.lib.sns.R;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.pririnex.lib.sns.service.SNSService;
import com.pririnex.lib.sns.service.UserService2;

import java.util.List;

public class UserInfoDialogFragment extends DialogTemplateFragment implements AdapterView.OnItemClickListener, Callback<SocialAccount>{
	/**
	 * Static and separate from AccountListDialogFragment's list; it stays null until update runs.
	 */
	static List<SocialAccount> data;
	ObjectListAdapter adapter;
	GridView userListView;
	RoundImageView headView;
	TextView userName;
	int numCount = 3;
    boolean autoLogin;
    static SocialAccount currentUser;
	@Override
	public String getTitle() {
		return "选择您的社交帐户";
	}
	@Override
	 public View inflaterView(LayoutInflater inflater){
		View view = inflater.inflate(R.layout.user_info_fragment, null);
		headView = (RoundImageView)view.findViewById(R.id.user_head);
		userName = (TextView)view.findViewById(R.id.user_name);
		List<SocialAccount> accList = SNSService.getService(getActivity(),getFragmentManager()).find(true);
		if(accList.size()> 0){
			SocialAccount acc = accList.get(0);
			ImageCache.IMAGE_CACHE.get(acc.get头像(), headView);
			userName.setText(acc.get昵称());
			// A stored account is treated as a completed login, so subclasses get the same hook as
			// after a fresh sign-in.
			on登录完成(acc);
		}else{
			headView.setVisibility(View.GONE);
			userName.setVisibility(View.GONE);
			// The embedded fragment's back first runs the parent handling, then calls on登录完成 with
			// the same value, which is null after a cancelled or failed sign-in.
			// commitAllowingStateLoss lets the commit proceed even after the activity state was
			// saved.
			getFragmentManager().beginTransaction().replace(R.id.login_panel, new AccountLoginDialogFragment() {
				@Override
				public void back(SocialAccount t) {
					super.back(t);
					on登录完成(t);
				}
			}).commitAllowingStateLoss();
			// Runs as soon as the login fragment is queued, not after any user action.
			on未登录();
		}
		return view;
	}
	/**
	 * Empty hooks for subclasses to override; on登录完成 must accept a null account.
	 */
	protected void on登录完成(SocialAccount t){
		
	}
	public void on未登录(){
		
	}
	/**
	 * data is only assigned in update(), which must run before any item click, or these calls
	 * dereference null.
	 */
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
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
		// The clicked account is not stored as the current account here.
		Toast.makeText(getActivity(),"已设为默认帐户", Toast.LENGTH_SHORT).show();
		if(getDialog()!=null){
			getDialog().dismiss();
		}
		
	}
	
	public void update(){
		Log.i("帐户列表面板", "update");
		ObjectContainer oc = ProductManager.getService(DataService.context).getProductDB();
		data = new DBHelper<SocialAccount>(oc){}.find();
		// This panel builds no account list of its own, so there may be no adapter to refresh.
		if (adapter != null) {
			adapter.setData(data);
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public void back(SocialAccount t) {
		UserService2.添加用户(t);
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
	public boolean is自动登录() {
		return autoLogin;
	}
	public void set自动登录(boolean autoLogin) {
		this.autoLogin = autoLogin;
	}
	
}

/*
 * Offers the sign-in platforms as a two-column grid and starts sign-in for the one tapped. Each
 * LoginAuth entry supplies its own icon and name and runs 認证 with this fragment as callback. The
 * tapped entry is kept in auth so that activity results reach it. A returned account is handed to
 * UserService2.添加用户, and the loading state ends.
 */
package com.pririnex.lib.sns.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.fragments.DialogTemplateFragment;
import com.pririnex.client.service.Callback;
import com.pririnex.lib.sns.R;
import com.pririnex.lib.sns.entity.tencent.u817eu8bafQQu767bu5f55u8ba4u8bc1;
import com.pririnex.lib.sns.entity.tencent.u817eu8bafu5faeu535au767bu5f55u8ba4u8bc1;
import com.pririnex.lib.sns.entity.LoginAuth;
import com.pririnex.lib.sns.entity.SocialAccount;
import com.pririnex.lib.sns.service.UserService2;

import java.util.ArrayList;
import java.util.List;

public class AccountLoginDialogFragment extends DialogTemplateFragment implements AdapterView.OnItemClickListener, Callback<SocialAccount>{
	List<LoginAuth> data;
	GridView userListView;
	LoginAuth auth;
	@Override
	public String getTitle() {
		return "选择社交平台";
	}
	@Override
	public View inflaterView(LayoutInflater inflater){
		userListView= new GridView(getActivity());
		userListView.setPadding(5, 10, 5, 10);
		userListView.setHorizontalSpacing(3);
		userListView.setVerticalSpacing(3);
		userListView.setNumColumns(2);
		
		// The list is rebuilt on every inflation, and grid position 0 maps to the first entry
		// added.
		data = new ArrayList<LoginAuth>();
		data.add(new u817eu8bafQQu767bu5f55u8ba4u8bc1(R.drawable.ic_qq, "腾讯QQ"));
		data.add(new u817eu8bafu5faeu535au767bu5f55u8ba4u8bc1(R.drawable.ic_t_weibo_logo, "腾讯微博"));
		userListView.setOnItemClickListener(this);
		userListView.setAdapter(new ObjectListAdapter<LoginAuth>(data) {
			
			@Override
			public void updateView(LoginAuth data, View view, int position) {
				ImageView icon = (ImageView)view.findViewById(R.id.image);
				TextView text = (TextView)view.findViewById(R.id.text);
				icon.setImageResource(data.get图标());
				text.setText(data.get名称());
				
			}
			
			@Override
			public int inflateView(int pos, View convertView) {
				return R.layout.sns_login_item;
			}
		});
		return userListView;
	}
	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long arg3) {
		// Loading starts before 认证 so that back can end it with loadingOver whatever the outcome.
		// The dialog closes right after the request starts, before any result arrives.
		loading();
		auth = data.get(pos);
		auth.认证(getActivity(), this);
		if(getDialog()!=null){
			getDialog().dismiss();
		}
	}

	@Override
	public void back(SocialAccount t) {
		// A cancelled or failed sign-in calls back with null: only the loading is closed.
		if(t!=null)
			UserService2.添加用户(t);
		loadingOver();
		if(getDialog()!=null){
			getDialog().dismiss();
		}
		
	}
	@Override
	public void onActivityResult(int requestCode,int resultCode,Intent data){
		// auth is set only in onItemClick, so this forwarding relies on a platform having been
		// tapped first.
		auth.onActivityResult(requestCode,resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
	
}

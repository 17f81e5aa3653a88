/*
 * Loads a product list from a remote JSON service, shows it in a dialog, and lets the user open a
 * product's details and buy it. inflaterView starts the request and returns the list at once. When
 * the reply arrives, its "product" array is parsed into OnlineResource rows on the handler and the
 * adapter is refreshed. A tap stores the row in 当前产品 and opens a ProductInfoFragment whose 显示购买面板
 * calls showPayPanel. A successful purchase ends in the 交易成功 hook, which subclasses override along
 * with getPayConfig.
 */
package com.pririnex.client.product.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.api.R;
import com.pririnex.client.adapters.ObjectListAdapter;
import com.pririnex.client.core.API;
import com.pririnex.client.fragments.DialogTemplateFragment;
import com.pririnex.client.pay.FenteNixConfig;
import com.pririnex.entity.OrderInfo;
import com.pririnex.tools.OnlineResource;
import com.pririnex.tools.ExtService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductListFragment extends DialogTemplateFragment implements AdapterView.OnItemClickListener {

	List<OnlineResource> data;
	ListView userListView;
	ObjectListAdapter adapter;

	@Override
	public String getTitle() {
		return "产品列表";
	}

	/**
	 * Returns null; the purchase panel's getPayConfig forwards to this, so a subclass overrides it
	 * to supply payment settings.
	 */
	public FenteNixConfig getPayConfig() {
		
		return null;
	}


	@Override
	public View inflaterView(LayoutInflater inflater) {
		userListView = new ListView(getActivity());
		
		userListView.setOnItemClickListener(this);
		String packagePath = this.getActivity().getPackageName();
		data = new ArrayList<OnlineResource>();
		// The URL is the product_service string, then the app's package name, then ".php"; it is
		// logged before the request.
		String path=getString(R.string.product_service)+packagePath+".php";
		Log.i("log ",path);
		
		API api=new API(path){
			@Override
			public void onUpdateData(JSONObject json) throws JSONException {
				Log.i("json",json.toString());
				// Parsing is posted to handler, so list changes and notifyDataSetChanged run on
				// that handler's thread.
				handler.post(new Runnable() {

					@Override
					public void run() {
						try {
							JSONArray product = json.getJSONArray("product");

							// Each element of "product" becomes one row, so an array of 3 objects
							// adds 3 entries. Any exception stops the loop, keeps the rows already
							// added, and skips the refresh and the title reset.
							for (int i = 0; i < product.length(); i++) {

								productAdd(product.getJSONObject(i));
							}
							adapter.notifyDataSetChanged();
							if (ProductListFragment.this.getDialog() != null)
								ProductListFragment.this.getDialog().setTitle(
										getTitle());
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				
			}
		};
		
		api.doRequest();

		data = new ArrayList<OnlineResource>();
		adapter = new ObjectListAdapter<OnlineResource>(data) {
			
			@Override
			public void updateView(OnlineResource data, View view,int pos) {
				
				ImageView icon = (ImageView) view.findViewById(R.id.imageView);
				TextView title = (TextView) view.findViewById(R.id.titleView);
				TextView text = (TextView) view.findViewById(R.id.textView);
				TextView memo = (TextView) view.findViewById(R.id.memoView);
				ImageCache.IMAGE_CACHE.get(data.get图片(), icon);
				title.setText(data.get名称());
				text.setText(data.get参数());
				memo.setText(data.get描述());
			}
			
			@Override
			public int inflateView(int pos,View convertView) {			
				return R.layout.product_item;
			}
		};
		userListView.setOnItemClickListener(this);
		userListView.setAdapter(adapter);
		
		return userListView;
	}
	@Override
	public	void	onActivityCreated(Bundle arg0) {
		super.onActivityCreated(arg0);
		// Shows the loading title until the response runnable sets getTitle() again.
		if(getDialog()!=null)
			getDialog().setTitle(get载入中());	
	}
		
	public String get载入中() {
		return "商品载入中..";
	}
	
	/**
	 * Created with the fragment, so it posts to the looper of the thread that constructed this
	 * instance.
	 */
	Handler handler=new Handler();

	
	
	
	//==================================================
	protected void	productAdd(JSONObject obj){
		
			// If from throws JSONException, the entry is still added with whatever fields it had
			// set.
			OnlineResource cp = new OnlineResource();
			try {
				cp.from(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			data.add(cp);

	}
	

	public void showPayPanel(final ExtService product) {

		ProductPurchaseFragment payPanel = new ProductPurchaseFragment() {

			@Override
			public String getTitle() {
				return "购买商品";
			}

			// The unit price is the product's 价格, the quantity starts at 1, and the unit is 个.
			@Override
			public int get单价() {
				return product.get价格();
			}

			@Override
			public String get商品名称() {
				return "购买" + product.get名称();
			}

			@Override
			public String get描述() {
				return product.get描述();
			}

			@Override
			public String get单位() {
				return "个";
			}

			@Override
			public String get展示图片() {
				return null;
			}

			@Override
			public int get默认数量() {
				return 1;
			}

			// Passes the field 当前产品 rather than the product argument. onItemClick sets that field
			// to the tapped product before its info dialog can call showPayPanel. Afterwards it
			// shows a toast and runs the base handler.
			@Override
			public void on交易成功() {
				//本交易成功
				交易成功(当前产品);
				Toast.makeText(getActivity(), "购买完成，祝您身体健康，合家安康。", Toast.LENGTH_LONG).show();
				
				super.on交易成功();
			}
			
			@Override
			public FenteNixConfig getPayConfig() {			
				return ProductListFragment.this.getPayConfig();
			}

		};

		// Shown through getFragmentManager() with a fade transition, under the tag 赞助蓝鲸小组.
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);	
		payPanel.show(ft, "赞助蓝鲸小组");
	}


	/**
	 * Empty hooks for subclasses; 交易成功 runs after a purchase succeeds, and 下载完成 has no caller in
	 * this class.
	 */
	public	void	交易成功(OnlineResource cp) {};
	
	public	void	下载完成(OnlineResource cp) {
		
	};

	/**
	 * Static, so one value is shared by every instance.
	 */
	static  OrderInfo	当前用户;

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, final int pos, long arg3) {
		OnlineResource product=data.get(pos);
		// Stored so the purchase callback, which runs later, can report this product.
		当前产品=product;
		{
			ProductInfoFragment show=new ProductInfoFragment(){
				
				// Opens the purchase panel, then lets the base version dismiss the info dialog.
				@Override
				public void 显示购买面板(){
					showPayPanel(当前产品);
					super.显示购买面板();
				}
			};
			show.setData(当前产品);
			// Uses the activity's support fragment manager with no transition, under the tag dfww.
			FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
			ft.setTransition(FragmentTransaction.TRANSIT_UNSET);
			show.show(ft, "dfww");
		
		}
	}

	OnlineResource 当前产品;

	public OnlineResource get当前产品() {
		return 当前产品;
	}

	public void set当前产品(OnlineResource 当前产品) {
		this.当前产品 = 当前产品;
	}
	
}

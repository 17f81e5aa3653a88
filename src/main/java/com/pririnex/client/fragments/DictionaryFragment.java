/*
 * Lists the word-bank extension services as pages in a vertical pager and lets the user download,
 * activate or delete each one's resource file. onCreateView builds the pager and fetches the
 * ProductManager, then calls reset. reset reloads the shared data list and attaches a new
 * ProductAdapter, and every action that changes an item calls reset again so the pages are
 * rebuilt. updateView binds one item to an inflated page and tags both of its buttons with that
 * item, so the click handlers read the item back from the clicked view's tag.
 */
package com.pririnex.client.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.pririnex.client.core.Utils;
import com.pririnex.client.pay.FenteNixConfig;
import com.pririnex.client.product.fragments.ProductInfoFragment;
import com.pririnex.client.service.Callback;
import com.pririnex.client.service.DataService;
import com.pririnex.client.services.ProductManager;
import com.pririnex.client.widgets.PagerAdapter;
import com.pririnex.client.widgets.VerticalViewPager;
import com.pririnex.client.zidian.lib.R;
import com.pririnex.client.zidian.services.AppService;
import com.pririnex.client.zidian.services.WordLibraryService;
import com.pririnex.tools.ExtService;
import com.pririnex.tools.ext.ExtWordBank;
import com.pririnex.tools.OnlineResource;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;

public class DictionaryFragment extends Fragment implements OnClickListener,DownloadFragment.OnDownloadListener{
	ProductInfoFragment productInfoFragment;
	VerticalViewPager gridView;
	ProductAdapter productAdapter;
	ProductManager pm;
	List<ExtService> data;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		gridView = new VerticalViewPager(getActivity());
		
			// Called before the ProductManager is fetched; its return value is not kept.
			DataService.getConfigDB();
		
		pm = ProductManager.getService(getActivity());
		
		reset();
		return gridView;
	}
	
	/**
	 * Replaces the list and the whole adapter instead of notifying the old adapter, so every page
	 * is inflated and bound again from the fresh data; pm must already be set.
	 */
	public void reset(){
		data =  pm.get扩展服务(ExtWordBank.class);
		productAdapter = new ProductAdapter();
		gridView.setAdapter(productAdapter);
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View v) {
		WordLibraryService service = AppService.getService(getActivity()).get词库服务();
		// The tag was set to the bound item in updateView; the cast assumes the list returned for
		// ExtWordBank.class holds only ExtWordBank items.
		final ExtWordBank data = (ExtWordBank)v.getTag();
		// A resource state of 0 is what the remove button stores after it deletes the file, so a
		// click in that state starts a download and any other state goes to activation.
		if(data.get资源状态()==0){
			download2(ProductManager.getService(getActivity()), data);
		}else{
			service.启用词库(data,getPayConfig(),new Callback<ExtWordBank>() {

				@Override
				public void back(ExtWordBank t) {
					pm.addLog("\u4fe1\u606f_\u8bcd\u5e93\u6fc0\u6d3b\u5b8c\u6210");//信息_词库激活完成
					pm.addLog("\u8bcd\u5e93_"+t.get名称());//词库_
					Toast.makeText(getActivity(), "["+t.get名称()+"]\u5df2\u6fc0\u6d3b", Toast.LENGTH_LONG).show();//已激活
					// Rebuilds the pages so the activated item's button and price text reflect its
					// new state.
					reset();
				}
			});
		}
	}
	
	protected FenteNixConfig getPayConfig(){
		return null;
	}
	
	public void download2(ProductManager ps,ExtWordBank product){
		Toast.makeText(getActivity(),"\u6b63\u5728\u4e0b\u8f7d\u8bcd\u5e93\uff0c\u7a0d\u5019\u901a\u77e5\u60a8", Toast.LENGTH_LONG).show();
		// Queues the download by the item's download address, with the item's simple class name as
		// the second argument; this method does not wait for or watch the result.
		AppService.getService(getActivity()).get词库服务().getDownloader().downloadTask(product.get下载地址(),product.getClass().getSimpleName());
	}
	
	@Override
	public void onStartDownload() {
		
		
	}
	@Override
	public void onPropress(int per) {
	}
	
	@Override
	public void onSuccess(File file) {
	}
	
	@Override
	public void onFail() {
	}

	/**
	 * Each page is inflated new in instantiateItem and removed in destroyItem, and the view itself
	 * is the page key, which is why isViewFromObject compares by identity.
	 */
	class ProductAdapter extends  PagerAdapter{
		@Override
		public boolean isViewFromObject(View v, Object o) {
			return v==o;
		}
		
		@Override
		public int getItemPosition(Object object) {
			return super.getItemPosition(object);
		}
		
		@Override
		public float getPageWidth(int position) {
			return super.getPageWidth(position);
		}
		
		@Override
		public float getPageHeight(int position) {
			// Each page fills 0.46 of the pager's height, so about two items are visible at once.
			return (float)0.46;
		}
		
		public String 显示价格(double price){
			NumberFormat f = NumberFormat.getCurrencyInstance();
			// The price is kept in hundredths and formatted in the device locale's currency, e.g.
			// 1500 shows as 15.00 in that currency.
			return f.format(price/100);
		}

		@Override
		public int getCount() {
			return data.size();
		}
		
		public void updateView(OnlineResource data,View convertView,int pos){
			TextView titleView = (TextView)convertView.findViewById(R.id.titleView);
			TextView textView = (TextView)convertView.findViewById(R.id.textView);
			TextView memoView= (TextView)convertView.findViewById(R.id.memoView);
			TextView priceView = (TextView)convertView.findViewById(R.id.priceView);
			Button removeView = (Button) convertView.findViewById(R.id.removeItem);
			Button action = (Button)convertView.findViewById(R.id.action);
			action.setOnClickListener(DictionaryFragment.this);
			action.setTag(data);
			removeView.setTag(data);
			removeView.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					OnlineResource data = (OnlineResource)v.getTag();
					// Deletes the file if it exists, then resets the state to 0 and clears the
					// path before saving, so the item is offered for download again after reset.
					File file = new File(data.get资源文件());
					if(file.exists()){
						file.delete();
					}
					data.set资源状态(0);
					data.set资源文件(null);
					ProductManager.getService(getActivity()).save业务数据(data);
					Toast.makeText(getActivity(), "\u5df2\u5220\u9664\u6587\u4ef6", Toast.LENGTH_SHORT).show();
					reset();
				}
			});
			// The button text comes from the resource state first and then from 状态: below 2 offers
			// a download. At 2 or above, 状态 0 shows the remove button with the file size and
			// offers enabling. 状态 1 asks for purchase when the item is priced and its end time has
			// passed, and otherwise disables the button.
			if(data.get资源状态()<2){
				action.setText("下载");
			}else if(data.get资源状态()<=1){
				action.setText("下载中..");
			}else if(data.get状态()==0){
				removeView.setVisibility(View.VISIBLE);
				// Divides the size in bytes by 1048576, so 3145728 bytes shows as 3 MB.
				removeView.setText("删除文件【"+(data.get资源文件大小()/1048576)+"MB】");
				action.setText("点击启用");
			}else if(data.get状态()==1){
				if(data.get价格()>0&&data.get结束时间()<Utils.time()){
					action.setText("已过期，点击购买");
				}else{
					
					action.setText("已启用");
					
					action.setEnabled(false);
				}
				
			}
			
			titleView.setText(data.get名称());
			textView.setText(data.get参数());
			memoView.setText(data.get描述());
			if(data.get价格()>0){
				// Gives the seconds left before the end time; integer division by 86400 gives
				// whole days, e.g. 100000 seconds shows as 1 day.
				int time = data.get结束时间()-Utils.time();
				
				if(time>0){
					priceView.setText("\u5269\u4f59\u65f6\u95f4\uff1a"+time/86400+" \u5929");//剩余时间：
				}else {
					// Once no time is left, 状态 -1 shows the expired text; any other state shows
					// the weekly price.
					if(data.get状态()==-1){
						priceView.setText("\u8d2d\u4e70\u5df2\u8fc7\u671f");//购买已过期
					}else{
						priceView.setText(显示价格(data.get价格()));
						priceView.append("/\u5468");//周
					}
				}
			}
			
		}
		
		
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.ciku_item, null);
			final OnlineResource item = (OnlineResource)data.get(position);
			// The view is added to the container before it is bound, and the same view is returned
			// as the page key.
			container.addView(convertView);
			convertView.setBackgroundColor(0x999999);
			updateView(item,convertView,position);
			return convertView;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View)object);
		}
	}
}

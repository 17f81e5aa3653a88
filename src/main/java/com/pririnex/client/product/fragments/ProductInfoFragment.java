/*
 * Shows one OnlineResource in a dialog with its icon, price, parameters and description, and
 * downloads its file into the product directory. setData must come before the view is built,
 * because onCreateView calls applyData, which fills the views and sets targetUrl and localFile
 * from data. The action button starts a download on a new thread through getDownloader. While a
 * Downloader exists, the same button cancels by clearing FileUtils.downloading. The fragment is
 * the Downloader's listener, so onPropress, onSuccess, onFail and onCancal update the bar, label
 * and button, and onFail and onCancal drop the Downloader so a later click starts over.
 */
package com.pririnex.client.product.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.api.R;
import com.pririnex.client.core.FileUtils;
import com.pririnex.client.fragments.DialogTemplateFragment;
import com.pririnex.client.services.Downloader;
import com.pririnex.client.services.ProductManager;
import com.pririnex.tools.OnlineResource;

import java.io.File;
import java.text.NumberFormat;

/**
 * 商品介绍：包括下载
 */
public class ProductInfoFragment extends DialogTemplateFragment implements Downloader.OnDownloadListener {

	TextView title;
	TextView text;
	TextView memo;
	TextView price;
	TextView label;

	ImageView icon;
	Button	 action;
	ProgressBar progress;
	Downloader	downloader;
	
	String targetUrl;//网络地址
	
	String localFile;//本地地址 
	
	OnlineResource data;

	
	/**
	 * Optional extra listener; when non-null it is told each time start launches a download
	 * thread.
	 */
	Downloader.OnDownloadListener  onDownloadListener;
	
	
	//==========================================================
	
	
	public	void	start(){
		
		if(ImageCache.IMAGE_CACHE.checkIsNetworkTypeAllowed()){//监测网络类型是否允许下载
		
			action.setText("取消下载");
			label.setText("准备下载");
			progress.setProgress(0);
			// A max of 10 only covers the wait before the first progress callback; onPropress then
			// switches the bar to a 0 to 100 scale.
			progress.setMax(10);
			progress.setVisibility(View.VISIBLE);
			
			// getDownloader reuses the current Downloader or builds one from targetUrl and
			// localFile, so applyData must already have set both.
			Thread t=new Thread(getDownloader());
			t.start();
			
			if(onDownloadListener!=null)
				onDownloadListener.onStartDownload();
		}
		else
			Toast.makeText(getActivity(), "无法链接到网络", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns false, so opening the dialog only shows details; an override returning true makes
	 * onCreateView start the download at once.
	 */
	public	boolean	autoStart(){
		return false;
	}
	
	@Override
	public	void	onActivityCreated(Bundle arg0) {
		super.onActivityCreated(arg0);
		if(getDialog()!=null)
			getDialog().setTitle("离线资源下载");	
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		
		View view=inflater.inflate(R.layout.product_fragment, null);
		action=(Button) view.findViewById(R.id.action);
		title=(TextView) view.findViewById(R.id.titleView);
		label=(TextView) view.findViewById(R.id.labelView);
		text=(TextView) view.findViewById(R.id.textView);
		memo=(TextView) view.findViewById(R.id.memoView);
		icon=(ImageView) view.findViewById(R.id.imageView);
		price=(TextView)view.findViewById(R.id.priceView);
		progress=(ProgressBar)view.findViewById(R.id.progressBar);
		progress.setVisibility(View.INVISIBLE);
		
		// applyData reads data, so if setData was not called before the view is created, getData()
		// is null here.
		applyData();
		
		
		if(autoStart())
			start();
		
		return view;
	}
	
	
	public	void	applyData(){
		

		icon.setImageResource(getData().get图标());		
		
		action.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

				// A null downloader means none was created yet or onFail or onCancal dropped it.
				// Otherwise the click clears the shared FileUtils.downloading flag, and the button
				// reads 正在取消 until a callback such as onCancal changes it.
				if(downloader==null)
					start();
				else
				{
					action.setText("正在取消");
					progress.setVisibility(View.INVISIBLE);
					FileUtils.downloading=false;//取消下载
				}
			}
		});
		
		
		// Prices are in hundredths: 0 shows 免费, and 1999 goes through 显示价格 and shows as 19.99 in
		// the device's currency format.
		if (data.get价格() == 0) {
			price.setText("免费");
		} else {
			price.setText(显示价格(data.get价格()));
		}
		title.setText(data.get名称());
		text.setText(data.get参数());
		memo.setText(data.get描述());
		
		setTargetUrl(data.get下载地址());
		// The local file is the product's name with ".product" in the product directory.
		setLocalFile(ProductManager.getService(getActivity()).getProductDir()+data.get名称()+".product");
		
	}

	/**
	 * End state, reached 100 ms after onSuccess through its posted Runnable.
	 */
	public void 下载完成() {
		label.setText("下载已完成");
		action.setText("启用");
		
	}
	

	public ImageView getIcon() {
		return icon;
	}
	/**
	 * Here it only closes the dialog; ProductListFragment's override opens the purchase panel
	 * first.
	 */
	public void	显示购买面板() {
		dismiss();//关闭
	};

	public void setIcon(ImageView icon) {
		this.icon = icon;
	}


	



	public String getTargetUrl() {
		return targetUrl;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public String getLocalFile() {
		return localFile;
	}

	public void setLocalFile(String localFile) {
		this.localFile = localFile;
	}

	public OnlineResource getData() {
		return data;
	}

	public void setData(OnlineResource data) {
		this.data = data;
	}

	@Override
	public void onStartDownload() {
		Toast.makeText(getActivity(), "开始下载",Toast.LENGTH_LONG).show();
		
	}

	@Override
	public void onPropress(int per) {
		// With per = 45 the title reads "下载中 45% 请稍候", and the bar max becomes 100, so per is
		// treated as a percentage.
		if(getDialog()!=null)
			getDialog().setTitle("下载中 "+per+"% 请稍候");		
		
		progress.setMax(100);
		progress.setProgress(per);
		label.setText("正在下载 "+per+"%");
		action.setText("取消下载");
	}

	
	
	/**
	 * Divides by 100 before formatting with the default locale's currency instance, so 250 becomes
	 * 2.50 with that locale's symbol.
	 */
	public String 显示价格(double price) {
		java.text.NumberFormat currencyFormat = NumberFormat
				.getCurrencyInstance();

		return currencyFormat.format(price / 100.0);
	}

	
	@Override
	public void onSuccess(File file) {
		progress.setVisibility(View.INVISIBLE);
		label.setText("正在初始化,请稍侯..");
		action.setVisibility(View.INVISIBLE);
		// The Handler is bound to the looper of the thread that calls onSuccess, and 下载完成 runs on
		// it 100 ms later.
		Handler handler=new Handler();
		
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				下载完成();		
			}
		}, 100);
		
	}

	@Override
	public void onFail() {
		// Clearing downloader lets the next button click build a new Downloader through start.
		downloader=null;
		label.setText("请检查网络，重新下载");
		progress.setProgress(0);
		Toast.makeText(getActivity(), "下载失败",Toast.LENGTH_LONG).show();

	}

	@Override
	public void onCancal() {
		downloader=null;
		action.setText("重新下载");
		label.setText("下载已取消");
		progress.setProgress(0);
		Toast.makeText(getActivity(), "下载已取消",Toast.LENGTH_LONG).show();

	}

	public TextView getText() {
		return text;
	}

	public void setText(TextView text) {
		this.text = text;
	}

	public TextView getMemo() {
		return memo;
	}

	public void setMemo(TextView memo) {
		this.memo = memo;
	}

	public TextView getPrice() {
		return price;
	}

	public void setPrice(TextView price) {
		this.price = price;
	}

	public TextView getLabel() {
		return label;
	}

	public void setLabel(TextView label) {
		this.label = label;
	}

	public Button getAction() {
		return action;
	}

	public void setAction(Button action) {
		this.action = action;
	}

	/**
	 * Lazily creates one Downloader with this fragment as its listener, passing targetUrl and
	 * localFile as they are at that moment. Later setter calls do not change an existing instance.
	 */
	public Downloader getDownloader() {
		if(downloader==null)
			downloader=new Downloader(this.targetUrl, this.localFile, this){
				
			};
		return downloader;
	}

	/**
	 * Setting null makes the next button click start a new download.
	 */
	public void setDownloader(Downloader downloader) {
		this.downloader = downloader;
	}

}

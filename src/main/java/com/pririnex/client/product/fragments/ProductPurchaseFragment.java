/*
 * Runs a purchase dialog for a single product. Protected-style getters supply quantity step, unit,
 * unit price, picture and texts, and a subclass can override any of them. A spinner picks the
 * quantity, and update() recomputes the order's quantity and total and refreshes the price labels.
 * The buy button stores the order with status 1 and starts a TomatoPay payment. The payment
 * callbacks store the same order again with status 3 on success, then dismiss the dialog, or with
 * status 2 on failure.
 */
package com.pririnex.client.product.fragments;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import cn.trinea.android.common.service.impl.ImageCache;

import com.pririnex.api.R;
import com.pririnex.client.core.Utils;
import com.pririnex.client.fragments.DialogTemplateFragment;
import com.pririnex.client.pay.FenteNixConfig;
import com.pririnex.client.pay.TomatoPay;
import com.pririnex.client.service.DataService;
import com.pririnex.entity.OrderInfo;

import java.text.NumberFormat;

public class ProductPurchaseFragment extends DialogTemplateFragment implements AdapterView.OnItemSelectedListener, View.OnClickListener {
	 public String getTitle(){
       return "商品购买";
	 }
	
	
	TextView productName,productCount,productMemo,productPrice;
	Spinner productSpinner;
	Button buyButton;
	TomatoPay pay;
	Button taskButton;
	ImageView review;
	
	public int get批量(){
		 return 1;
	 }
	 public String get单位(){
		 return "枚";
	 }
	 /**
	  * Price in hundredths of the display currency unit: update() divides by 100, so 100 shows as
	  * 1.00.
	  */
	 public int get单价(){
		 return 100;
	 }
	 public int get图片(){
		 return R.drawable.ic_love;
	 }
	 public String get描述(){
		 return "发展成长离不开的支持和啊啊啊";
	 }
	 
	 public int get数量(){
	   return 数量;
	 }

	 public String get展示图片(){
	   return null;
	 }
	 
	 public String get商品名称(){
		 return "赞助番茄爱心捐款";
	 }
	 
	 public String 显示价格(double price) {
		  NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
	      return currencyFormat.format(price);
	 }

	 public String 显示数量(int count) {
	      return String.valueOf(count) + get单位();
	 }

	 /**
	  * Number of rows the quantity spinner offers; with the default of 1 only a quantity of one
	  * step can be chosen.
	  */
	 public int get可卖数量(){
		 return 1;
	 }
	 

	 
	 /**
	  * One-based: onCreateView selects spinner position get默认数量()-1, so it must lie between 1 and
	  * get可卖数量().
	  */
	 public int get默认数量(){
		 return 1;
	 }
	 
	 
	 
	 /**
	  * Spinner rows are quantity steps: row p stands for (p+1)*get批量(), the same formula
	  * onItemSelected uses. For example, a step of 5 with 4 rows offers 5, 10, 15 and 20.
	  */
	 class AmcountAdapter  implements SpinnerAdapter{
		/**
		 * Replaced by the constructor argument, so the 4 applies only if that value is not
		 * overwritten.
		 */
		int top=4;
		public AmcountAdapter(int c){
			top = c;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
	         LayoutInflater inflater = LayoutInflater.from(getActivity());
       	     View view = inflater.inflate(R.layout.product_count_item, null);
	         TextView tv = (TextView) view.findViewById(R.id.text);
	         tv.setText(String.valueOf((position +1)*get批量()));
	         return view;
		}
		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			
		}
		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			
		}
		@Override
		public int getCount() {
			return top;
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
		public boolean hasStableIds() {
			return false;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			 TextView tv=new TextView(getActivity());
			 tv.setPadding(10, 10, 10, 10);
			 tv.setText(显示数量((position+1)*get批量()));
			 return tv;
		}
		@Override
		public int getItemViewType(int position) {
			return position;
		}
		@Override
		public int getViewTypeCount() {
			return 1;
		}
		@Override
		public boolean isEmpty() {
			return false;
		}
		
	}

	 
	 int 数量 = 1;
	
	 public void on交易成功(){
		 
	 }
	 public void on交易失败(){
		 
	 }
	 public CharSequence get支付按钮(){
		 return "去收银台支付";
	 }
 
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		 View view = super.onCreateView(inflater, container, savedInstanceState);
		 productName = (TextView) view.findViewById(R.id.product_name);
		 productPrice = (TextView) view.findViewById(R.id.product_price);
		
		 
		 
		 productCount = (TextView) view.findViewById(R.id.product_count);
	     productSpinner  = (Spinner) view.findViewById(R.id.product_amcount);
		 productMemo = (TextView) view.findViewById(R.id.product_memo);
		 buyButton = (Button) view.findViewById(R.id.buttonBuy);
		 taskButton  = (Button) view.findViewById(R.id.task_add_friend);
		 review = (ImageView) view.findViewById(R.id.review);
		 productSpinner.setOnItemSelectedListener(this);
		 productSpinner.setAdapter(new AmcountAdapter(get可卖数量()));
		 

		 buyButton.setOnClickListener(this);
		 buyButton.setText(get支付按钮());
		 taskButton.setOnClickListener(new View.OnClickListener(){
			 
			 public void onClick(View arg0) {
				
			 }
		 });
		 
		 
		 if(get展示图片()!=null){
		    ImageCache.IMAGE_CACHE.get(get展示图片(), review);
		 }else{
			 review.setImageResource(get图片());
		 }
		 
	     
		 // The order must exist before update(), which writes quantity and total into it. Any
		 // order passed to setOrder earlier is replaced here.
		 order = new OrderInfo();
		 order.set交易时间(Utils.time());
		 order.set商品名称(get商品名称());
		 order.set单价(get单价());
		 order.set状态(0);
		
		 update();
		  
		 // Each callback runs the subclass hook first, then stores the order status, then the base
		 // TomatoPay handling.
		 pay = new TomatoPay(getActivity(), getPayConfig()){
			 public void onPaySuccess(){
				 on交易成功();
				 onGoPaySuccess();
				 super.onPaySuccess();
			 }
			 public void onPayFail(){
				 on交易失败();
				 onGoFail();
				 super.onPayFail(); 
			 }
		 };
		 
		 /**
		  * 默认选项
		  */
		 productSpinner.setSelection(get默认数量()-1);
		 return view;
	}
	

	 
	 /**
	  * Returns a config with default fields only; a subclass overrides this to supply real payment
	  * settings.
	  */
	 public FenteNixConfig getPayConfig(){
        FenteNixConfig config = new FenteNixConfig();
        return config;
    }
	 
	 protected void onGoFail() {
			order.set状态(2);
	        DataService.getConfigDB().store(order);
	        DataService.getConfigDB().commit();
	 }

	 
     /**
      * The fragment is expected to be showing as a dialog, since getDialog() is dereferenced
      * without a check.
      */
     protected void onGoPaySuccess() {
    	order.set状态(3);
    	
        DataService.getConfigDB().store(order);
        DataService.getConfigDB().commit();
        
        getDialog().dismiss();
	 }
	 

	private void update() {
		    order.set成交数量(get数量());
		    // The total stays in the same hundredths unit as the unit price, for example 100 × 3 =
		    // 300.
		    order.set成交金额(order.get单价()*order.get成交数量());
		    productMemo.setText(get描述());
		    productName.setText(get商品名称());
		    NumberFormat currencyFormat = NumberFormat.getCurrencyInstance();
		    // With unit price 100 this shows 1.00 in the default locale's currency format,
		    // followed by "/" and the unit.
		    productPrice.setText(显示价格((double)get单价()*1.0/100.0)+"/"+get单位());
		    productCount.setText(显示价格((double)get单价()*1.0*get数量()/100.0));
		 
	 }

	


	@Override
	public int getLayoutId() {
		return R.layout.product_buy_cart_fragment;
	}






	@Override
	public void onItemSelected(AdapterView<?> arg0, View arg1,
		int pos, long arg3) {
		// Keeps 数量 in step with the row text: position 2 with step 1 gives 3.
		数量 = (pos+1)*get批量();
		update();
	}






	@Override
	public void onNothingSelected(AdapterView<?> arg0) {
		
	}
	 OrderInfo order = new  OrderInfo(); 

	@Override
	public void onClick(View v) {
		 
		 
		// Status 1 marks the order as submitted; the click stores it and starts the payment.
		order.set状态(1);
        
		 
        // The order is stored and committed before pay.支付() is called, so a record with status 1
        // exists whatever the payment outcome.
        DataService.getConfigDB().store(order);
        DataService.getConfigDB().commit();
        pay.支付();
	}
	
	
	
	 
	 
	 

	public OrderInfo getOrder() {
		return order;
	}




	public void setOrder(OrderInfo order) {
		this.order = order;
	}






	
	
	
}

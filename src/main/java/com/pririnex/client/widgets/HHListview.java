/*
 * Row of views built once from an adapter. initView discards any previous inner holder, then adds
 * the optional head view and up to max adapter views, each clickable, with its position as id and
 * this layout's tag. The head view and the click listener are read only during initView, so set
 * them before setAdapter.
 */
package com.pririnex.client.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class HHListview extends LinearLayout{

	BaseAdapter adapter;
	LinearLayout holder;
	int max = 6;
	View.OnClickListener onClickListener;
	View headView;
	int selectedIndex = -1;
	
	public HHListview(Context context) {
		super(context);
	}

	public HHListview(Context context,AttributeSet attrs) {
		super(context,attrs);
	}


	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		for ( int i=0 ; i<holder.getChildCount() ; i++ ){
			getAdapter().notifyDataSetChanged();
		}
	}

	public View getHeadView() {
		return headView;
	}

	public void setHeadView(View headView) {
		this.headView = headView;
	}

	public LinearLayout getHolder() {
		return holder;
	}
	
	public View.OnClickListener getOnClickListener() {
		return onClickListener;
	}

	@Override
	public void setOnClickListener(View.OnClickListener onClickListener) {
		// The listener goes to each row, not to this layout.
		this.onClickListener = onClickListener;
	}

	public LayoutParams getItemLayoutParams() {
		return new LayoutParams( LayoutParams.WRAP_CONTENT , LayoutParams.FILL_PARENT);
	}
	
	public BaseAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
		initView();
	}
	
	public void clear(){
		for ( int i=0 ; i<holder.getChildCount() ; i++ ){
			View view = holder.getChildAt(i);
			updateView(view,i);
		}
	}

	public void updateView(View view, int pos) {
		
	}

	public void initView(){
		
		if ( holder!=null ){
			// Emptying the old holder first detaches the head view, which could not join the new
			// holder while it still had a parent.
			holder.removeAllViews();
			removeView(holder);
		}
		holder = new LinearLayout(getContext());
		addView(holder);
		
		if ( getHeadView()!=null )
			holder.addView(getHeadView(),getItemLayoutParams());
			
		// This lowers max itself, so after a 3-item adapter a later, larger one also shows only 3
		// rows.
		if ( adapter.getCount()<getMax() )
			max = adapter.getCount();

		for ( int i=0,c=max ; i<c ; i++ ){
			
			View view = adapter.getView(i, null , holder);
			holder.addView(view,getItemLayoutParams());
			
			view.setOnClickListener(onClickListener);
			view.setClickable(true);
			view.setId(i);
			view.setTag(getTag());
		}
	}
	
	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public void setHolder(LinearLayout holder) {
		this.holder = holder;
	}
	
}

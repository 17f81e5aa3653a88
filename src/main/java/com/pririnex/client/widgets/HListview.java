/*
 * Horizontally scrolling strip of views built once from an adapter. initView replaces the single
 * inner holder, then adds the optional head view and at most max adapter views, each clickable,
 * with its position as id and the strip's tag. The head view and the click listener are read
 * during initView, so set them before setAdapter.
 */
package com.pririnex.client.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class HListview extends HorizontalScrollView {

	BaseAdapter adapter;
	LinearLayout holder;
	int max = 6;
	View.OnClickListener onClickListener;
	View headView;
	int selectedIndex = -1;
	
	public HListview(Context context) {
		super(context);
	}

	public HListview(Context context,AttributeSet attrs) {
		super(context,attrs);
	}


	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
		// holder exists only after setAdapter, so calling this earlier fails.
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
		this.onClickListener = onClickListener;
	}

	public LinearLayout.LayoutParams getItemLayoutParams() {
		return new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT , LinearLayout.LayoutParams.FILL_PARENT);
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
			holder.removeAllViews();
			// The old holder must go before the new one is added, since a HorizontalScrollView
			// accepts only one direct child.
			removeView(holder);
		}
		holder = new LinearLayout(getContext());
		addView(holder);
		
		if ( getHeadView()!=null )
			holder.addView(getHeadView(),getItemLayoutParams());
			
		// An adapter with fewer items than max shows only that many rows; max itself is kept.
		int count = getMax();
		if ( adapter.getCount()<count )
			count = adapter.getCount();

		for ( int i=0,c=count ; i<c ; i++ ){
			
			View view = adapter.getView(i, null , holder);
			holder.addView(view,getItemLayoutParams());
			
			view.setOnClickListener(onClickListener);
			view.setClickable(true);
			view.setId(i);
			// Rows share this strip's tag, which a listener can read alongside the id.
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

/*
 * A LinearLayout that draws a translucent bar behind its children; the bar's width is a percentage
 * of the layout's own width and its color follows that percentage. The one-argument setPropress
 * draws the bar at once. The two-argument form animates it by posting this Runnable 20 times on a
 * shared Handler, and each run grows the bar by a twentieth of its target width.
 */
package com.pririnex.client.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

public class PropressLinearLayout extends LinearLayout implements Runnable {
	Paint panit = new Paint();
	/**
	 * Goes into the alpha byte of the bar color.
	 */
	int level = 0x2C;
	int propress = 0;
	int max;
	int cur;
	int color;
	static int[] colors = new int[] { 0x7E000A, 0xCF1726, 0xFF5664, 0xFF737E, 0xC18388, 0x86C18F, 0x7AFF8F, 0x5FFF78, 0x43FF61,0x067E19,0x067E19 };
	public PropressLinearLayout(Context context) {
		super(context);
		setWillNotDraw(false);
		panit.setColor(0x443ACF82);
		panit.setStyle(Paint.Style.FILL_AND_STROKE);
	}

	public PropressLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
		panit.setColor(0x443ACF82);
		panit.setStyle(Paint.Style.FILL_AND_STROKE);
	}

	public int getColor() {
		return color;
	}


	public void setColor(int color) {
		this.color = color;
	}


	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getPropress() {
		return propress;
	}

	/**
	 * Posts are delayed by 0, time, …, 19·time. The bar ends at 20·(max/20), so max 130 grows by 6
	 * per step and stops at 120.
	 */
	public void ani(int time){
		cur=0;
		for(int i=0;i<20;i++){
			handler.postDelayed(this, time*i);
		}
	}
	
	public void setPropress(int propress) {
		// The color is chosen by tens: 57 gives index 5, and 110 or more keeps the previous color.
		if(propress/10<colors.length){
			color=colors[propress/10];
		}
		// Adding level·0x1000000 sets the alpha byte, so 0x43FF61 with level 0x2C becomes
		// 0x2C43FF61.
		panit.setColor(color + 0x1000000 * level);
		this.propress = propress;
		// Uses the current width, so it is 0 before layout. A width of 300 at 40 gives 120.
		max=getWidth()*propress/100;
		cur=max;
		invalidate();
		return;
	}
	
	public void setPropress(int propress,int time) {
		if(propress/10<colors.length){
			color=colors[propress/10];
		}
		panit.setColor(color + 0x1000000 * level);
		this.propress = propress;
		max=getWidth()*propress/100;
		ani(time);
		return;
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// The rect's left and top stay 0, so the bar spans the full height from the left edge up
		// to cur.
		rect.bottom=getHeight();
	}
	Rect rect=new Rect();
	@Override
	protected void onDraw(Canvas canvas) {
		rect.right=cur;
		canvas.drawRect(rect, panit);
		super.onDraw(canvas);
	}
	static Handler handler=new Handler();
	@Override
	public void run() {
		cur+=max/20;
		Log.i("log", "update");
		invalidate();
	}
}

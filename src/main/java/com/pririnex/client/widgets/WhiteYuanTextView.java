/*
 * TextView that paints a filled, anti-aliased circle behind its text in a settable colour,
 * translucent white by default, before super.onDraw draws the text on top.
 */
package com.pririnex.client.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class WhiteYuanTextView extends TextView {

	int backgroundColor = 0xEEFFFFFF;
	Paint paint = new Paint();

	public WhiteYuanTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint.setAntiAlias(true);
	}

	public WhiteYuanTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setAntiAlias(true);
	}

	public WhiteYuanTextView(Context context) {
		super(context);
		paint.setAntiAlias(true);
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * Replaces View.setBackgroundColor without calling it, so the value only colours the circle,
	 * starting with the next draw.
	 */
	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setColor(backgroundColor);
		// The radius is half the smaller side: a 200x120 view gives r=60, centred at (100,60).
		int r = getWidth()/2;
		if(r>getHeight()/2){
			r=getHeight()/2;
		}
		canvas.drawCircle(getWidth() / 2, getHeight() / 2, r, paint);
		super.onDraw(canvas);
	}

}

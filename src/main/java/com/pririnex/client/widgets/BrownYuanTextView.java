/*
 * Text view that paints a filled, anti-aliased circle in a stored color behind its text, centered
 * in the view.
 */
package com.pririnex.client.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class BrownYuanTextView extends TextView{

	public BrownYuanTextView(Context context) {
		super(context);
		paint.setAntiAlias(true);
	}

	public BrownYuanTextView(Context context,AttributeSet attrs) {
		super(context,attrs);
		paint.setAntiAlias(true);
	}

	public BrownYuanTextView(Context context,AttributeSet attrs,int defStyle) {
		super(context,attrs,defStyle);
		paint.setAntiAlias(true);
	}

	Paint paint = new Paint();
	int backgroundColor = 0xEEDB6F00;

	public int getBackgroundColor() {
		return backgroundColor;
	}

	@Override
	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setColor(backgroundColor);
		// Radius is half the shorter side, so an 80x60 view gets r = 30 and the circle fits
		// inside.
		int r = getWidth()/2;
		if (r>getHeight()/2){
			r = getHeight()/2;
		}
		canvas.drawCircle(getWidth()/2, getHeight()/2, r, paint );
		// Runs after the circle so the text lands on top.
		super.onDraw(canvas);
	}
	
}

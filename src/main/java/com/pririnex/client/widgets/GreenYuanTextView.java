/*
 * Text view that fills a centered circle with a stored, translucent default color and draws its
 * text over it.
 */
package com.pririnex.client.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class GreenYuanTextView extends TextView{
		
	public GreenYuanTextView(Context context) {
		super(context);
		paint.setAntiAlias(true);
	}

	public GreenYuanTextView(Context context,AttributeSet attrs) {
		super(context,attrs);
		paint.setAntiAlias(true);
	}

	public GreenYuanTextView(Context context,AttributeSet attrs,int defStyle) {
		super(context,attrs,defStyle);
		paint.setAntiAlias(true);
	}

	Paint paint = new Paint();

	int backgroundColor = 0x99333777;
	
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
		// The radius is half the shorter side, e.g. 50 for a 100x120 view.
		int r = getWidth()/2;
		if (r>getHeight()/2){
			r = getHeight()/2;
		}
		canvas.drawCircle(getWidth()/2, getHeight()/2, r, paint );
		super.onDraw(canvas);
	}
	
}

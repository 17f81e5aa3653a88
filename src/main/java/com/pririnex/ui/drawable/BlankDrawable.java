/*
 * Draws the blank text centered in bound with a filled pen at alpha 150. The loading string is
 * stored but never drawn.
 */
package com.pririnex.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

public class BlankDrawable extends BaseDrawable{
	String blank,loading;
	public BlankDrawable(String blank,String loading){
		super();
		this.blank = blank;
		this.loading = loading;
		getPen().setStrokeWidth(1.0f);
		getPen().setStyle(Paint.Style.FILL);
		getPen().setAlpha(150);
	}
	
	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return 0;
	}

	@Override
	public void draw(Canvas canvas) {
		getPen().setTextAlign(Paint.Align.CENTER);
		canvas.drawText(blank, bound.centerX(), bound.centerY(), getPen());
	}
}

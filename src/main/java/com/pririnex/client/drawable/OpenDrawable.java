/*
 * Adds a vertical line to the horizontal one from CloseDrawable, forming a plus inside the circle;
 * with height 100 and border 3 it runs from 15 to 85.
 */
package com.pririnex.client.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

/**
 * 打开
 * 
 */
public class OpenDrawable extends CloseDrawable {
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		canvas.drawLine(this.center.centerX(), getBorder()*5,
				this.center.centerX(), getBound().bottom - getBorder()*5,
				getPen());
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		
	}

	@Override
	public int getOpacity() {
		return 0;
	}
}

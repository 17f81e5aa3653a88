/*
 * Draws a circle with a horizontal line across it, each end inset five border widths; with width
 * 100 and border 3 the line runs from 15 to 85.
 */
package com.pririnex.client.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

/**
 * 关闭
 * 
 */
public class CloseDrawable extends YuanDrawable {
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		canvas.drawLine(getBorder()*5, center.centerY(),
				this.getBound().right - getBorder()*5,
				this.center.centerY(), getPen());
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		
	}

	@Override
	public int getOpacity() {
		return 0;
	}
}

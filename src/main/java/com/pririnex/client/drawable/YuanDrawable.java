/*
 * Strokes an oval inside center, the bounds shrunk by the border; the colour is reapplied at each
 * draw, so setColor shows on the next draw.
 */
package com.pririnex.client.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

/**
 * 圆形图标
 * 
 */
public class YuanDrawable extends BaseDrawable {
	public YuanDrawable() {
		super();
	}

	@Override
	public void draw(Canvas canvas) {
		getPen().setColor(getColor());
		canvas.drawOval(center, getPen());
	}
	
	@Override
	public void setColorFilter(ColorFilter cf) {
		
	}

	@Override
	public int getOpacity() {
		return 0; 
	}
}

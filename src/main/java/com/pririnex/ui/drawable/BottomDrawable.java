/*
 * Draws a 1 px grey line along the top edge, from x 0 to bound.right at y 0.
 */
package com.pririnex.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

public class BottomDrawable extends BaseDrawable {

	@Override
	public void draw(Canvas canvas) {
		canvas.drawLine(0, 0, bound.right, 0, getPen());
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return 0;
	}

	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		super.setBounds(left, top, right, bottom);
		getPen().setStrokeWidth(1);
		getPen().setColor(0xffaaaaaa);
	}
}

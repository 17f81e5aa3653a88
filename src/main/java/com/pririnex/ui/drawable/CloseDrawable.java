/*
 * Draws the inherited oval, then a horizontal bar through its center, inset five border widths
 * from each side.
 */
package com.pririnex.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

public class CloseDrawable extends YuanDrawable {
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		canvas.drawLine(5*getBorder(), center.centerY(), bound.right-5*getBorder(), center.centerY(), getPen());
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return 0;
	}
}

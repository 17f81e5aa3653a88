/*
 * Adds a vertical bar through the center to CloseDrawable's oval and horizontal bar, inset five
 * border widths from top and bottom.
 */
package com.pririnex.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

public class OpenDrawable extends CloseDrawable {
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		canvas.drawLine(center.centerX(), 5*getBorder(), center.centerX(), bound.bottom-5*getBorder(), getPen());
	}

	@Override
	public int getOpacity() {
		return 0;
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}
}

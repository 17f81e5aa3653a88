/*
 * Strokes an oval that fills center, the bounds inset by the border, so square bounds give a
 * circle.
 */
package com.pririnex.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

public class YuanDrawable extends BaseDrawable {
	@Override
	public void draw(Canvas canvas) {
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

/*
 * Draws the oval and bar, then paints the whole canvas white, which hides them, and strokes a grey
 * rounded rectangle around bound. The pen stays grey afterwards.
 */
package com.pririnex.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

public class PanelDrawable extends CloseDrawable {

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		
		getPen().setColor(0xff999999);
		canvas.drawColor(0xffffffff);
		canvas.drawRoundRect(getBound(), 3, 3, getPen());
	}

	@Override
	public int getOpacity() {
		return 0;
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}
}

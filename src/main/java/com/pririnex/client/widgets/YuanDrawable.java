/*
 * Drawable that fills a dark translucent circle centred in its bounds, with a radius of half the
 * smaller side.
 */
package com.pririnex.client.widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class YuanDrawable extends Drawable {

	Paint paint = new Paint();

	public YuanDrawable() {
		paint.setAntiAlias(true);
	}

	@Override
	public void draw(Canvas canvas) {
		int width = getBounds().width();
		int height = getBounds().height();
		paint.setColor(0xEE333333);
		int r = width / 2;
		if (r > height / 2) {
			r = height / 2;
		}
		canvas.drawCircle(getBounds().centerX(), getBounds().centerY(), r,
				paint);
	}

	@Override
	public int getOpacity() {
		return 0;
	}

	/**
	 * setAlpha and setColorFilter do nothing, so the circle always uses the fixed colour.
	 */
	@Override
	public void setAlpha(int alpha) {

	}

	@Override
	public void setColorFilter(ColorFilter cf) {

	}

}

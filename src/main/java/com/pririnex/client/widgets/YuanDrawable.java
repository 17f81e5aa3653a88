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
		paint.setColor(0xEE333333);
		int r = getMinimumWidth() / 2;
		if (r > getMinimumHeight() / 2) {
			r = getMinimumHeight() / 2;
		}
		canvas.drawCircle(getMinimumWidth() / 2, getMinimumHeight() / 2, r,
				paint);
	}

	@Override
	public int getOpacity() {
		return 0;
	}

	@Override
	public void setAlpha(int alpha) {

	}

	@Override
	public void setColorFilter(ColorFilter cf) {

	}

}

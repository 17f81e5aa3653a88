/*
 * Strokes a tag outline: a rectangle whose right end narrows to a point 5 px from the right edge.
 * It uses its own path field, not BaseDrawable's path.
 */
package com.pririnex.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;

public class TagItemDrawable extends BaseDrawable{
	Path path = new Path();
	
	@Override
	public void draw(Canvas canvas) {
		getPen().setStrokeWidth(getBorder());
		canvas.drawPath(path, getPen());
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
		path.reset();
		path.moveTo(0,0);
		path.lineTo(bound.right-bound.bottom/2, 0);
		path.lineTo(bound.right-5,bound.centerY());
		path.lineTo(bound.right-bound.bottom/2,bound.bottom);
		path.lineTo(0,bound.bottom);
		path.lineTo(0,0);
		path.close();
	}
}

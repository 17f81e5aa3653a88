package com.pririnex.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

/**
 * Arrow shape built in setBounds and drawn as a stroked path.
 */
public class BackDrawable extends BaseDrawable {

	@Override
	public void draw(Canvas canvas) {
		canvas.drawPath(getPath(), getPen());
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return 0;
	}

	/**
	 * Path is reset and rebuilt on every call, so repeated setBounds calls keep one arrow.
	 * Width 100 with border 3: center.right 97, stroke 9.7.
	 */
	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		super.setBounds(left, top, right, bottom);
		getPen().setStrokeWidth(center.right*0.1f);
		
		// Shrinks the box by 20% of its right and bottom edges on each side before the arrow
		// points are placed.
		center.inset(center.right*0.2f, center.bottom*0.2f);
		getPath().reset();
		getPath().moveTo(center.left*1.2f, center.centerY());
		
		getPath().lineTo(center.right*1.2f, center.top);
		getPath().lineTo(center.right*1.2f, center.bottom);
		getPath().lineTo(center.left*1.2f, center.centerY());
		
	}
}

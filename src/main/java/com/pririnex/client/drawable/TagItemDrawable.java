/*
 * Outlines a tag shape, a rectangle with a pointed right end, rebuilt on every setBounds.
 */
package com.pririnex.client.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;

public class TagItemDrawable extends BaseDrawable {
	/**
	 * Hides the base path field, so getPath and setPath don't reach this shape.
	 */
	Path path = new Path();	
	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		super.setBounds(left, top, right, bottom);
		
		path.reset();
		path.moveTo(0, 0);
		// For bounds 200 by 60 the points are (0,0), (170,0), (195,30), (170,60), (0,60).
		path.lineTo(bound.right - bound.bottom / 2, 0);
		path.lineTo(bound.right - 5, bound.centerY());
		path.lineTo(bound.right - bound.bottom / 2, bound.bottom);
		path.lineTo(0, bound.bottom);
		path.lineTo(0, 0);
		path.close();
	}

	@Override
	public void draw(Canvas canvas) {
		this.getPen().setStrokeWidth(this.getBorder());
		canvas.drawPath(path, this.getPen());
	}
	
	@Override
	public void setColorFilter(ColorFilter cf) {
		
	}
	
	@Override
	public int getOpacity() {
		return 0; 
	}

}

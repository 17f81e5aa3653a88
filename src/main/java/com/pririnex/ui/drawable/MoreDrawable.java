/*
 * Draws three small stroked circles in a row near the middle of the bounds. Both setBounds
 * overloads reset center to a fixed square at the bounds' center and set the stroke to 30% of its
 * side. draw then slides that square sideways for each circle.
 */
package com.pririnex.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

public class MoreDrawable extends BaseDrawable {

	@Override
	public void draw(Canvas canvas) {
		center.offsetTo(bound.centerX(), bound.centerY());
		canvas.drawOval(center, getPen());
		center.offset(-30, 0);
		canvas.drawOval(center, getPen());
		// The third circle is 60px right of the second, 30px right of the first; the last oval is
		// drawn twice in the same place.
		center.offset(60, 0);
		canvas.drawOval(center, getPen());
		canvas.drawOval(center, getPen());
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return 0;
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		
	}
	@Override
	public void setBounds(Rect bounds) {
		super.setBounds(bounds);
		getBound().left = 0;
		getBound().top = 0;
		getBound().bottom = bounds.bottom-bounds.top;
		getBound().right = bounds.right-bounds.left;
		getPen().setStyle(Paint.Style.STROKE);
		center.left = 0;
		center.top = 0;
		center.right = 10;
		center.bottom = 10;
		center.offsetTo(bound.centerX(), bound.centerY());
		getBound().left = 0;
		getBound().top = 0;
		getPen().setStrokeWidth(center.right*0.3f);
	}
	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		super.setBounds(left, top, right, bottom);
	
		getBound().left = 0;
		getBound().top = 0;
		getBound().bottom = bottom-top;
		getBound().right = right-left;
		getPen().setStyle(Paint.Style.STROKE);
		
		center.left = 0;
		center.top = 0;
		center.right = 10*1.5f;
		center.bottom = 10*1.5f;
		center.offsetTo(bound.centerX(), bound.centerY());
		
		getBound().left = 0;
		getBound().top = 0;
		
		getPen().setStrokeWidth(center.right*0.3f);
	}
}

/*
 * Draws number filled circles in a row that ends near the right edge, each one sixth of the bound
 * width across, with their tops at y 0.
 */
package com.pririnex.ui.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

public class NumberDrawable extends BaseDrawable {
	int number = 3;
	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		super.setBounds(left, top, right, bottom);
		getPen().setTextAlign(Paint.Align.CENTER);
		getPen().setStyle(Paint.Style.FILL);
		getPen().setAntiAlias(true);
		getCenter().top = 0;
		getCenter().left = 0;
		getCenter().right = getBound().width()/6.0f;
		getCenter().bottom = getCenter().right;
	}
	@Override
	public void setBounds(Rect bounds) {
		super.setBounds(bounds);
	}

	@Override
	public void draw(Canvas canvas) {
		getCenter().offsetTo(getBound().right-getCenter().width()*0.5f,0);
		for(int i = 0;i<number;i++){
			getCenter().offset(-getCenter().width()*1.2f,0);
			canvas.drawOval(getCenter(), getPen());
		}
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
	}

	@Override
	public int getOpacity() {
		return 0;
	}
	public int getNumber() {
		return number;
	}
	public void setNumber(int number) {
		this.number = number;
	}
}

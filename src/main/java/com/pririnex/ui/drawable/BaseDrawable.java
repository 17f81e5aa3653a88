/*
 * A shared base for stroked vector drawables that owns a Paint, a Path and two rectangles, which
 * subclasses read while drawing. setBounds moves the given bounds to a local origin. It keeps the
 * full size in bound and a copy inset by border on every side in center. Subclasses call it first
 * and then adjust pen or center. The color and border setters update the pen as well as the
 * fields.
 */
package com.pririnex.ui.drawable;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class BaseDrawable extends Drawable {
	public RectF bound;
	float border = 3.0f;
	public Path path = new Path();
	int color = 0xeecccccc;
	public Paint pen = new Paint();
	public RectF center;

	public BaseDrawable(){
		pen.setColor(color);
		pen.setStrokeWidth(border);
		pen.setTextSize(36.0f);
		pen.setStyle(Paint.Style.STROKE);
		pen.setAntiAlias(true);
		pen.setDither(true);
		pen.setStyle(Paint.Style.STROKE);
		
		pen.setStrokeJoin(Paint.Join.ROUND);
		pen.setStrokeCap(Paint.Cap.ROUND);
		center = new RectF();
	}
	/**
	 * Applies the same pen setup as the default constructor, but uses the given color and stroke
	 * width instead of 0xeecccccc and 3.
	 */
	public BaseDrawable(int color,int border){
		pen.setColor(color);
		pen.setStrokeWidth(border);
		pen.setTextSize(36.0f);
		pen.setStyle(Paint.Style.STROKE);
		pen.setAntiAlias(true);
		pen.setDither(true);
		pen.setStyle(Paint.Style.STROKE);
		
		pen.setStrokeJoin(Paint.Join.ROUND);
		pen.setStrokeCap(Paint.Cap.ROUND);
		center = new RectF();
		
		this.border = border;
		this.color = color;
	}
	@Override
	public void setAlpha(int alpha) {
		pen.setAlpha(alpha);
	}
	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		super.setBounds(left, top, right, bottom);
		center.right = (right - left);
		center.bottom = (bottom - top);
		bound = new RectF(center);
		
		center.left = 0;
		center.top = 0;
		
		center.inset(border, border);
	}
	public Path getPath() {
		return path;
	}
	public void setPath(Path path) {
		this.path = path;
	}
	public Paint getPen() {
		return pen;
	}
	public void setPen(Paint pen) {
		this.pen = pen;
	}
	public RectF getCenter() {
		return center;
	}
	public void setCenter(RectF center) {
		this.center = center;
	}
	public float getBorder() {
		return border;
	}
	public void setBorder(float border) {
		this.border = border;
		pen.setStrokeWidth(border);
	}
	public RectF getBound() {
		return bound;
	}
	public void setBound(RectF bound) {
		this.bound = bound;
	}
	public int getColor() {
		return color;
	}
	public void setColor(int color) {
		this.color = color;
		getPen().setColor(color);
	}

}

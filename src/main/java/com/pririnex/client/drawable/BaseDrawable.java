/*
 * Base for this package's drawables: holds a shape path, a preset stroke pen, a border width, a
 * colour and two rectangles rebuilt by setBounds. bound covers the local size and center is bound
 * shrunk by the border, so strokes drawn on center stay inside the drawable.
 */
package com.pririnex.client.drawable;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * 基类
 * @类名 BaseDrawable
 * @包名 com.pririnex.client.drawable
 */
public abstract class BaseDrawable extends Drawable {
	// 形状路径
	public Path path = new Path();
	// 边框宽度
	float border = 3;
	int color = 0xEECCCCCC;
	// 画笔
	public Paint pen = new Paint();
	// 内部填充矩形
	public RectF center;
	// 边界
	public RectF bound;
	
	public BaseDrawable() {
		
		super();
		
		pen.setColor(color);
		pen.setStrokeWidth(border);
		pen.setTextSize(36);
		pen.setStyle(Paint.Style.STROKE);
		pen.setAntiAlias(true);
		pen.setDither(true); 
		pen.setStyle(Paint.Style.STROKE);
		pen.setStrokeJoin(Paint.Join.ROUND);
		pen.setStrokeCap(Paint.Cap.ROUND);
		center = new RectF(); 
	}

	/**
	 * 画笔按默认颜色和宽度设置，之后才保存传入的值
	 * @param color0
	 * @param border0
	 */
	public BaseDrawable(int color0, int border0) {
		super();
		
		pen.setColor(color);
		pen.setStrokeWidth(border);
		pen.setTextSize(36);
		pen.setStyle(Paint.Style.STROKE);
		pen.setAntiAlias(true);
		pen.setDither(true); 
		pen.setStyle(Paint.Style.STROKE);
		pen.setStrokeJoin(Paint.Join.ROUND);
		pen.setStrokeCap(Paint.Cap.ROUND);
		center = new RectF(); 
		
		border = border0;
		color = color0;
	}

	@Override
	public void setAlpha(int arg0) {
		pen.setAlpha(arg0);
	}

	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		// Offsets are dropped and only the size is kept. On a first setBounds(10, 20, 110, 70)
		// with border 3, bound is (0, 0, 100, 50) and center is (3, 3, 97, 47). bound is copied
		// before center's left and top are reset.
		super.setBounds(left, top, right, bottom);
		center.right = right - left;
		center.bottom = bottom - top;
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
		// center's inset is not redone until the next setBounds.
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

	/**
	 * Only the field changes; the pen gets this colour only when a subclass applies getColor, as
	 * YuanDrawable does at each draw.
	 */
	public void setColor(int color) {
		this.color = color;
	}
}

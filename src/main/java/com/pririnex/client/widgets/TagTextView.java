/*
 * A TextView that fills a shape behind its text in backgroundColor: a pointer badge for TAG, a bar
 * with a slanted corner for G2, or a triangle for G3. onLayout rebuilds the path from the view's
 * size for the current type, and onDraw fills it before the text is drawn on top. Other types
 * leave the path as it was, and a type change takes effect only at the next layout.
 */
package com.pririnex.client.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

public class TagTextView extends TextView {
	int backgroundType = TAG;
	public static final int BOX = 0;
	public static final int TAG = 1;
	public static final int G2 = 2;
	public static final int G3 = 3;
	public static final int G5 = 4;
	public static final int G6 = 5;
	int level;
	public static final int LEVEL_1=0xAA00A3E6;
	public static final int LEVEL_2=0xAA028B41;
	public static final int LEVEL_3=0xAADB6F00;
	public static final int LEVEL_4=0xAAFFA747;
	public static final int LEVEL_5=0xAAAAAAAA;
	public static final int LEVEL_6=0xAAFFFFFF;
	public static final int LEVEL_7=0xAA333333;
	public static final int LEVEL_8=0xAAE1CAB7;
	public static final int LEVEL_9=0xAAFFFFFF;
	public static final int LEVEL_10=0xAAFFFFFF;
	
	private final RectF roundRect = new RectF();
	int backgroundColor = 0xEE00A3E6;
	Path path = new Path();
	/**
	 * The super constructor has already run when field initializers execute, so getResources is
	 * available here.
	 */
	float density = getResources().getDisplayMetrics().density;
	Paint paint=new Paint();

	public TagTextView(Context context) {
		super(context);
		paint.setAntiAlias(true);
	}

	public TagTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setAntiAlias(true);
	}

	public TagTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint.setAntiAlias(true);
	}

	public int getBackgroundType() {
		return backgroundType;
	}

	public void setBackgroundType(int backgroundType) {
		this.backgroundType = backgroundType;
	}

	public int getLevel() {
		return level;
	}

	/**
	 * The value is used directly as the ARGB fill, so it is meant to be one of the LEVEL_
	 * constants.
	 */
	public void setLevel(int level) {
		this.level = level;
		backgroundColor=level;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}


	/**
	 * Overrides View's method, so the view's own background is not changed; the value takes effect
	 * at the next draw.
	 */
	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	/**
	 * With width 100, height 40 and density 2, the points are (0,0), (100,0), (100,28), (50,36)
	 * and (0,28).
	 */
	private void drawTag(Path path) {
		path.reset();
		path.moveTo(0, 0);
		path.lineTo(getWidth(), 0);
		path.lineTo(getWidth(), getHeight() * 0.7f);
		path.lineTo(getWidth()/2, getHeight() - 2 * density);
		path.lineTo(0, getHeight() * 0.7f);
		path.lineTo(0, 0);
	}
	private void drawG2(Path path) {
		path.reset();
		path.moveTo(0, 0);
		// The top edge stops 1.5·height short of the right side. For width 200 and height 20 it
		// ends at 170 and then slopes to (200,20).
		path.lineTo(getWidth()-getHeight()*1.5f, 0);
		path.lineTo(getWidth(), getHeight());
		path.lineTo(0, getHeight());
		path.lineTo(0, 0);
	}
	private void drawG3(Path path) {
		// The apex is at the top centre, and the base is at 80% of the height.
		path.reset();
		path.moveTo(getWidth()/2, 0);
		path.lineTo(getWidth(),(float) (getHeight()*0.8));
		path.lineTo(0,(float) (getHeight()*0.8));
		path.lineTo(getWidth()/2, 0);
	}
	private void drawYuan(Path path) {
		// Only resets the path and sizes roundRect to the view, so the path stays empty.
		path.reset();
		int w=getWidth();
		int h=getHeight();
		roundRect.set(0, 0,w, h);
	}
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (backgroundType == TAG) {
			drawTag(path);
		} else if (backgroundType == G2) {
			drawG2(path);
		}else if (backgroundType == G3) {
			drawG3(path);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		paint.setColor(backgroundColor);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		canvas.drawPath(path, paint);
		super.onDraw(canvas);
	}
}

/*
 * A TextView that paints its own round gauge. It draws a stroked ring and the text centred with
 * paint, then a grey wash over the bounds and a pie wedge from 0 to angle degrees. The wedge color
 * is chosen from colors by how many times angle fits into 360. super.onDraw is never called, so
 * TextView's own text rendering does not run, and in the layout editor the angle is forced to 90.
 */
package com.pririnex.client.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

public class TextView2 extends TextView {
	private MaskFilter mEmboss;
	int backgroundColor=0x9900A3E6;
	int[] colors = new int[] { 0x9900A3E6, 0x9952B3FF, 0x9988CDFF, 0x99FF697C, 0x99FF4A66, 0x99FF3453, 0x99FF1539 };
	RectF roundRect = new RectF();
	int angle = 50;
	public TextView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public TextView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TextView2(Context context) {
		super(context);
		init();
	}

	public int getAngle() {
		return angle;
	}
	public void setAngle(int angle) {
		this.angle = angle;
		Log.i("log", angle+"s");
		invalidate();
	}
	public int getBackgroundColor() {
		return backgroundColor;
	}
	public void setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	private final Paint zonePaint = new Paint();
	private final Paint borderPaint = new Paint();
	private final Paint maskPaint = new Paint();
	Paint paint=new Paint();

	public void init() {
		maskPaint.setAntiAlias(true);
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		paint.setAntiAlias(true);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// right and bottom are in parent coordinates, but onDraw replaces roundRect with local
		// bounds anyway.
		roundRect.bottom=bottom;
		roundRect.right=right;
		roundRect.left=0;
		roundRect.top=0;

		super.onLayout(changed, left, top, right, bottom);
	}
	public void drawArc(Canvas canvas) {
		int index = 0;
		if (angle != 0) {
			// 360/|angle| sets the color: angle 120 gives 3, and angle 50 gives 7, which is
			// clamped to 6. Angles over 360 and angle 0 both use index 0.
			index = (360 / Math.abs(angle));
		}
		if (index >= colors.length) {
			index = colors.length - 1;
		}
		paint.setColor(colors[index]);
		canvas.drawArc(roundRect, 0, angle, true, paint);
	}
	@Override
	protected void onDraw(Canvas canvas) {
		roundRect=new RectF(0,0,getWidth(),getHeight());
		if(isInEditMode()){
			angle=90;
		}
		borderPaint.setMaskFilter(null);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setAntiAlias(true);
		// The stroke is a tenth of the width and the ring radius is width/2.8, so a width of 280
		// gives radius 100 and stroke 28.
		borderPaint.setStrokeWidth(roundRect.width()/10);
		borderPaint.setTextSize(getTextSize());
		paint.setStrokeWidth(roundRect.width()/10);
		paint.setTextSize(getTextSize());
		canvas.saveLayer(roundRect, zonePaint, Canvas.ALL_SAVE_FLAG);
		canvas.drawCircle(roundRect.centerX(), roundRect.centerY(), roundRect.width()/2.8f, borderPaint);
		paint.setTextAlign(Paint.Align.CENTER);
		Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
		// Centres the text box vertically. With a height of 100, font top -30 and bottom 8:
		// (100−38)/2 = 31, and 31+30 = 61.
		int baseline = (int) (roundRect.top + (roundRect.bottom - roundRect.top - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top);
		canvas.drawText(getText().toString(), roundRect.centerX(), baseline, paint);
		// The second layer carries maskPaint's SRC_IN mode, and the grey wash and the wedge below
		// are drawn into it.
		canvas.saveLayer(roundRect, maskPaint, Canvas.ALL_SAVE_FLAG);
		paint.setColor(0x33333333);
		canvas.drawRect(roundRect, paint);
		drawArc(canvas);
	}
}

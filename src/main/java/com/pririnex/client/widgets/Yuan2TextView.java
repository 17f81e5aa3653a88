/*
 * TextView that draws a coloured wedge confined to a ring and its text. onDraw puts a stroked
 * circle and the centred text in one layer. It then opens a second layer composited with SRC_IN,
 * so the grey fill and the wedge from drawArc show only where the ring and text are. angle sets
 * both the sweep and, through drawArc, the colour.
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
import android.widget.TextView;

public class Yuan2TextView extends TextView {

	int backgroundColor = 0x9900A3E6;
	/**
	 * Palette that drawArc picks from; larger sweeps pick earlier entries.
	 */
	int[] colors = { 0x9900A3E6, 0x9952B3FF,0x9988CDFF ,0x99FF697C, 0x99FF4A66, 0x99FF3453,
			0x99FF1539 };
	RectF roundRect = new RectF();
	int angle = 50;

	public Yuan2TextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public Yuan2TextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public Yuan2TextView(Context context) {
		super(context);
		init();
	}

	public int getAngle() {
		return angle;
	}

	public void setAngle(int angle) {
		this.angle = angle;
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
	private MaskFilter mEmboss;

	public void init() {
		maskPaint.setAntiAlias(true);
		// SRC_IN keeps what is drawn into the second layer only where the layer below already has
		// pixels.
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		paint.setAntiAlias(true);
	}

	Paint paint = new Paint();

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		// onDraw rebuilds roundRect from getWidth and getHeight before every draw, so these bounds
		// last only until then.
		roundRect.bottom = bottom;
		roundRect.right = right;
		roundRect.left = 0;
		roundRect.top = 0;
		super.onLayout(changed, left, top, right, bottom);
	}

	public void drawArc(Canvas canvas) {
		int i = 0;
		if (angle != 0) {
			// 360/|angle| picks the colour: 90 gives index 4, while 50 gives 7, which is clamped
			// to 6; an angle of 0 keeps index 0.
			i = 360 / Math.abs(angle);
		}
		if (i >= colors.length) {
			i = colors.length - 1;
		}
		paint.setColor(colors[i]);
		// The wedge starts at 0 degrees and sweeps angle degrees; useCenter true closes it through
		// the centre.
		canvas.drawArc(roundRect, 0, angle, true, paint);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		roundRect = new RectF(0, 0, getWidth(), getHeight());
		// Only this assignment depends on edit mode; the block below always runs.
		if (isInEditMode())
			angle = 90;
		{
			borderPaint.setMaskFilter(null);
			borderPaint.setStyle(Paint.Style.STROKE);
			borderPaint.setAntiAlias(true);
			borderPaint.setStrokeWidth(roundRect.width() / 10);
			borderPaint.setTextSize(getTextSize());

			paint.setStrokeWidth(roundRect.width() / 10);
			paint.setTextSize(getTextSize());

			canvas.saveLayer(roundRect, zonePaint, Canvas.ALL_SAVE_FLAG);
			canvas.drawCircle(roundRect.centerX(), roundRect.centerY(),
					roundRect.width() / 2.8f, borderPaint);
			// 绘制文字
			final Paint.Align align = Paint.Align.CENTER;
			paint.setTextAlign(align);
			Paint.FontMetricsInt fmt = paint.getFontMetricsInt();
			// Centres the text box vertically: with height 100, top -30 and bottom 8, the baseline
			// is (100-8-30)/2 - (-30) = 61.
			int baseline = (int) (roundRect.top
					+ (roundRect.bottom - roundRect.top - fmt.bottom + fmt.top)
					/ 2f - fmt.top);
			canvas.drawText(getText().toString(), roundRect.centerX(),
					baseline, paint);
		}
		canvas.saveLayer(roundRect, maskPaint, Canvas.ALL_SAVE_FLAG);
		paint.setColor(0x33333333);
		canvas.drawRect(roundRect,paint);

		drawArc(canvas);
		super.onDraw(canvas);
	}

}

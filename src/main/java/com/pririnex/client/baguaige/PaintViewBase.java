/*
 * Tracing canvas built on two bitmaps of the view's size: setText draws the reference text into
 * 系统位图 with 系统画笔, and each finished stroke is drawn into 用户位图 with 用户画笔. Touch events extend mPath
 * with smoothed curves; on lift the path is committed, check scores how the ink overlaps the
 * reference, and OnPaintEvent receives the score. onDraw shows 系统位图 plus the live mPath, never
 * 用户位图, and mPath keeps every stroke until reset or clear. The bitmaps exist only after
 * onSizeChanged, so setText and check need a laid-out view.
 */
package com.pririnex.client.baguaige;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class PaintViewBase extends View {
	String text = "";
	private static final float MINP = 0.25f;
	private static final float MAXP = 0.75f;
	private Bitmap 系统位图;
	private Canvas 系统画板;
	private Paint 用户画笔 = new Paint();
	private Paint 系统画笔 = new Paint();
	private Canvas 画板;
	private Bitmap 用户位图;

	Paint maskPaint = new Paint();
	private Path mPath;
	private Paint mBitmapPaint;
	private Paint clearPaint;

	private MaskFilter mEmboss;
	private MaskFilter mBlur;

	final RectF roundRect;

	Rect targetRect;

	Typeface typeFace;

	int score;

	boolean over;

	private float mX, mY;

	private static final float TOUCH_TOLERANCE = 4;

	public PaintViewBase(Context c) {
		super(c);
		用户画笔.setAntiAlias(true);
		用户画笔.setDither(true);
		用户画笔.setColor(0x99000000);
		用户画笔.setStyle(Paint.Style.STROKE);
		用户画笔.setStrokeJoin(Paint.Join.ROUND);
		用户画笔.setStrokeCap(Paint.Cap.ROUND);
		// 系统画笔 starts as a copy of the stroke settings, then fills glyphs with a more opaque black
		// and a 1 px outline.
		系统画笔.set(用户画笔);
		系统画笔.setStyle(Paint.Style.FILL_AND_STROKE);
		系统画笔.setColor(0xAA000000);
		系统画笔.setStrokeWidth(1);
		maskPaint.set(系统画笔);
		clearPaint = new Paint();
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		mEmboss = new EmbossMaskFilter(new float[] { 1, 1, 1 }, 0.4f, 6, 3.5f);
		mBlur = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);
		roundRect = new RectF();
		targetRect = new Rect();
		this.context = c;
		init();

	}

	public PaintViewBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		用户画笔.setAntiAlias(true);
		用户画笔.setDither(true);
		用户画笔.setColor(0x99000000);
		用户画笔.setStyle(Paint.Style.STROKE);
		用户画笔.setStrokeJoin(Paint.Join.ROUND);
		用户画笔.setStrokeCap(Paint.Cap.ROUND);
		系统画笔.set(用户画笔);
		系统画笔.setStyle(Paint.Style.FILL_AND_STROKE);
		系统画笔.setColor(0xAA000000);
		系统画笔.setStrokeWidth(1);
		maskPaint.set(系统画笔);
		clearPaint = new Paint();
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		mEmboss = new EmbossMaskFilter(new float[] { 1, 1, 1 }, 0.4f, 6, 3.5f);
		mBlur = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);
		roundRect = new RectF();
		targetRect = new Rect();
		this.context = context;
		init();
	}

	public PaintViewBase(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		用户画笔.setAntiAlias(true);
		用户画笔.setDither(true);
		用户画笔.setColor(0x99000000);
		用户画笔.setStyle(Paint.Style.STROKE);
		用户画笔.setStrokeJoin(Paint.Join.ROUND);
		用户画笔.setStrokeCap(Paint.Cap.ROUND);
		系统画笔.set(用户画笔);
		系统画笔.setStyle(Paint.Style.FILL_AND_STROKE);
		系统画笔.setColor(0xAA000000);
		系统画笔.setStrokeWidth(1);
		maskPaint.set(系统画笔);
		clearPaint = new Paint();
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		mEmboss = new EmbossMaskFilter(new float[] { 1, 1, 1 }, 0.4f, 6, 3.5f);
		mBlur = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);
		roundRect = new RectF();
		targetRect = new Rect();
		this.context = context;
		init();
	}

	Context context;

	public Bitmap getPaintBitmap() {
		return 用户位图;
	}

	public void init() {
		mPath = new Path();
		mBitmapPaint = new Paint(Paint.DITHER_FLAG);
		mBitmapPaint.setStrokeWidth(5);
		mBitmapPaint.setTextSize(20);
		mBitmapPaint.setColor(Color.WHITE);
		// typeFace is still null when the constructors reach this, so the chosen font only takes
		// effect when setText reapplies getFont after setFont.
		系统画笔.setTypeface(getFont());
	}

	public Typeface getFont() {
		return typeFace;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		targetRect.bottom = h;
		targetRect.right = w;
		roundRect.bottom = h;
		roundRect.right = w;
		// Stroke width is 30 dp, e.g. 60 px at density 2.
		用户画笔.setStrokeWidth(30 * context.getResources()
				.getDisplayMetrics().density);
		// New bitmaps replace the old ones on every size change, dropping committed strokes;
		// setText below redraws the reference text into the fresh bitmap.
		用户位图 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		系统位图 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		画板 = new Canvas(用户位图);
		系统画板 = new Canvas(系统位图);
		if (onPaintEvent != null)
			onPaintEvent.config(用户画笔, 系统画笔);
		setText(text);
	}

	int m1 = 0x55FF0000, m2 = 0x55FF0000;

	public int check() {
		int d = 0;
		int i = 0;
		int b = 0;
		int xp = 10;
		int yp = 10;
		// Pixel (10,10) of each bitmap is taken as its blank color; a sample counts as inked when
		// the user pixel differs from m2, and as on the reference when the system pixel differs
		// from m1.
		m1 = 系统位图.getPixel(10, 10);
		m2 = 用户位图.getPixel(10, 10);
		Log.i("a", "sss check " + m1 + " " + m2 + " " + 用户位图.getPixel(33, 33));
		Log.i("a", 用户位图.getWidth() + " " + 系统位图.getHeight());

		// Samples every 10 px in both directions, so a 400x400 view is checked at 40x40 = 1600
		// points.
		for (int x = 0; x < 用户位图.getWidth(); x += xp) {
			for (int y = 0; y < 用户位图.getHeight(); y += yp) {
				if (用户位图.getPixel(x, y) != m2 && 系统位图.getPixel(x, y) == m1) {// 笔迹落在空白区
					d++;
					b++;
				}
				if (用户位图.getPixel(x, y) != m2 && 系统位图.getPixel(x, y) != m1) {// 笔迹落在原字上
					i++;
				}
			}
		}

		// Samples off the reference cost four times what samples on it earn, and the sum is halved
		// and truncated: i=120, d=10 gives (120-40)*0.5 = 40, while i=5, d=10 gives -17.
		return (int) ((i - d * 4) * 0.5);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(系统位图, 0, 0, mBitmapPaint);
		canvas.drawPath(mPath, 用户画笔);
	}

	private void touch_start(float x, float y) {
		if (onPaintEvent != null)
			onPaintEvent.onPaintDown();
		mPath.moveTo(x, y);
		mX = x;
		mY = y;
	}

	private void touch_move(float x, float y) {
		float dx = Math.abs(x - mX);
		float dy = Math.abs(y - mY);
		// Moves shorter than 4 px on both axes are dropped. The last point becomes the curve's
		// control point and the midpoint its end: from (100,100) to (110,102) adds
		// quadTo(100,100,105,101).
		if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
			mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
			mX = x;
			mY = y;
		}
	}

	private void touch_up() {
		// The path holds every stroke since the last reset, so earlier strokes are drawn into 画板
		// again; pixels already inked stay inked.
		mPath.lineTo(mX, mY);
		// commit the path to our offscreen
		画板.drawPath(mPath, 用户画笔);
		score = check();
		if (onPaintEvent != null)
			onPaintEvent.onPaintUp(score);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touch_start(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			touch_move(x, y);
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			touch_up();
			invalidate();
			break;
		}
		// Returning true for every event keeps the rest of the gesture's MOVE and UP events coming
		// to this view.
		return true;
	}

	public OnPaintEvent getOnPaintEvent() {
		return onPaintEvent;
	}

	public void setOnPaintEvent(OnPaintEvent onPaintEvent) {
		this.onPaintEvent = onPaintEvent;
	}

	OnPaintEvent onPaintEvent;

	public void clear() {
		// Only the live path is cleared; strokes already committed to 用户位图 still count in check.
		mPath.reset();
		invalidate();
	}

	public void reset() {
		if (mPath != null)
			mPath.reset();
		// The null checks let reset run before the bitmaps exist; the CLEAR paint makes every
		// pixel transparent.
		if (系统画板 != null)
			系统画板.drawPaint(clearPaint);
		if (画板 != null)
			画板.drawPaint(clearPaint);
		invalidate();
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		reset();
		this.text = text;
		系统画笔.setTypeface(getFont());
		系统画笔.setTextSize(280 * context.getResources()
				.getDisplayMetrics().density);
		Paint.FontMetricsInt fontMetrics = 系统画笔.getFontMetricsInt();
		// Centers the glyph box vertically: with height 800, top -300 and bottom 80, the baseline
		// is (800-80-300)/2+300 = 510.
		int baseline = targetRect.top
				+ (targetRect.bottom - targetRect.top - fontMetrics.bottom + fontMetrics.top)
				/ 2 - fontMetrics.top;
		系统画笔.setTextAlign(Paint.Align.CENTER);
		系统画笔.setMaskFilter(null);

		系统画板.drawText(text, targetRect.centerX(), baseline, 系统画笔);
		invalidate();
	}

	public interface OnPaintEvent {
		public void onPaintDown();

		public void onPaintUp(int score);

		public void config(Paint userPaint, Paint SystemPaint);
	}

	public Paint get用户画笔() {
		return 用户画笔;
	}

	public void set用户画笔(Paint 用户画笔) {
		this.用户画笔 = 用户画笔;
	}

	public Paint get系统画笔() {
		return 系统画笔;
	}

	public void set系统画笔(Paint 系统画笔) {
		this.系统画笔 = 系统画笔;
	}

	public void setFont(Typeface font) {
		typeFace = font;
	}

}

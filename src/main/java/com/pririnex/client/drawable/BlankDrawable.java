/*
 * Drawable that writes a text message centred in its bounds as filled, semi-transparent text; it
 * can draw only after setBounds has set bound.
 */
package com.pririnex.client.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

/**
 * 空白提示图标
 * @类名 BlankDrawable
 * @包名 com.pririnex.client.drawable
 */
public class BlankDrawable extends BaseDrawable {
	/**
	 * 空白
	 */
	String blank;
	/**
	 * 加载
	 */
	String loading;

	/**
	 * 空白提示图标
	 * @param blank
	 * @param loading
	 */
	public BlankDrawable(String blank, String loading) {
		super();
		this.blank = blank;
		this.loading = loading;
		
		getPen().setStrokeWidth(1);
		getPen().setStyle(Paint.Style.FILL);
		getPen().setAlpha(150);
	}

	@Override
	public void draw(Canvas canvas) {
		
		// CENTER alignment makes x the middle of the text, but y is the text baseline, so the
		// glyphs sit above the vertical centre.
		getPen().setTextAlign(Paint.Align.CENTER);
		canvas.drawText(blank, bound.centerX(), bound.centerY(), getPen());
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		
	}

	@Override
	public int getOpacity() {
		return 0;
	}
}

/*
 * Draws a string as vertical columns of single characters, filling them from the right edge
 * leftward, with a thin rule beside each column. onLayout derives the characters per column (size)
 * and the column count (lines) from the height. onDraw walks those counts, and setText recomputes
 * lines from the current size.
 */
package com.pririnex.client.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class DrawTextView extends View {

	int height = 0;
	int width = 0;
	
	float textWidth = 1.6f;
	float lineHeight = 1.6f;
	
	String text = "成语是中华文化的灵魂，源远流长，寓意深远。本成语词典离线收集了3万个成语及其注解和出处，是2014年春推出全新现代UI设计"
			+ "成语是中华文化的灵魂，源远流长，寓意深远。本成语词典离线收集了3万个成语及其注解和出处，是2014年春推出全新现代UI设计"
			+ "成语是中华文化的灵魂，源远流长，寓意深远。本成语词典离线收集了3万个成语及其注解和出处，是2014年春推出全新现代UI设计，无植入广告、无积分墙";
	
	public DrawTextView(Context context) {
		super(context);
		init();
	}
	public DrawTextView(Context context,AttributeSet attrs) {
		super(context,attrs);
		init();
	}
	public DrawTextView(Context context,AttributeSet attrs,int defStyle) {
		super(context,attrs,defStyle);
		init();
	}

	Paint paint = new Paint();
	Paint linePaint = new Paint();
	
	public void init(){
		paint.setColor(0xFF000000);
		paint.setAntiAlias(true);
		paint.setTextSize(24);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setColor(0x55555555);
		linePaint.setAntiAlias(true);
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		height = bottom-top;
		width = right - left;
		
		// One row fewer than fit: height 400, text size 24 and lineHeight 1.6 give 400/38.4 = 10,
		// so size is 9.
		size = (int) ((height)/(paint.getTextSize()*lineHeight))-1;
		// Integer division drops a partial last column, so 100 characters at 9 per column give 11
		// columns and the last character is not drawn.
		lines = size != 0 ? text.length()/size : 0;
	}
	
	// Draws the text vertically, column by column from right to left
	@Override
	protected void onDraw(Canvas canvas) {
		for ( int i=0 ; i<lines ; i++ ){
			for ( int j=0 ; j<size ; j++ ){
				// Column i is centered (i+1) column widths from the right edge; with size 24 and
				// textWidth 1.6 the first center is width - 38.4.
				float x = width - paint.getTextSize() *(i+1)*textWidth;
				canvas.drawLine( 
						x - paint.getTextSize() * textWidth / 2, 
						paint.getTextSize() * 1 / 2, 
						x - paint.getTextSize() * textWidth / 2, 
						height - paint.getTextSize()*1 ,
						linePaint 
						);
				canvas.drawText("" + text.charAt(j+i*size), x, (j+1)*paint.getTextSize()*lineHeight, paint );
			}
		}
		super.onDraw(canvas);
	}
	
	

	public void setWidth(int width) {
		this.width = width;
	}
	/**
	 * Holds what setTextSize was given and is 0 until then, though the paint starts at 24.
	 */
	int textSize;
	int size;
	int lines;

	public int getTextSize() {
		return textSize;
	}

	public void setFont(Typeface tf ){
		paint.setTypeface(tf);
	}
	
	public void setTextSize(int textSize) {
		this.textSize = textSize;
		paint.setTextSize(textSize);
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public float getTextWidth() {
		return textWidth;
	}

	public void setTextWidth(float textWidth) {
		this.textWidth = textWidth;
	}

	public float getLineHeight() {
		return lineHeight;
	}

	public void setLineHeight(float lineHeight) {
		this.lineHeight = lineHeight;
	}

	public int getLines() {
		return lines;
	}

	public void setLines(int lines) {
		this.lines = lines;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
		// Before the first layout size is 0, so nothing is drawn until onLayout runs.
		lines = size != 0 ? text.length()/size : 0;
	}
	
	
	
}

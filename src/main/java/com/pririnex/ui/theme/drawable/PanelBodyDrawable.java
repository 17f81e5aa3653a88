/*
 * Fills the bounds as one closed path whose top-right corner is cut away below a sloped edge,
 * leaving a tab-shaped step. setBounds rebuilds the path on each call, and draw fills and strokes
 * it with the shared pen.
 */
package com.pririnex.ui.theme.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;

public class PanelBodyDrawable extends BaseDrawable {
    int tabWidth = 180;
    int tabHeight = 80;

    public PanelBodyDrawable() {
        super();
    }

    /**
     * Passes border 0, so center is not inset; tabHeight replaces the default 80 while tabWidth
     * stays 180.
     */
    public PanelBodyDrawable(int color, int tabHeight) {
        super(color, 0);
        this.tabHeight = tabHeight;
    }

    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);

        this.getPen().setStyle(Paint.Style.FILL_AND_STROKE);

        // Uses the absolute right and bottom, not the width: with tab 180 by 80, right 1000 and
        // bottom 600 the outline runs 0,0, 740,0, 820,80, 1000,80, 1000,600, 0,600.
        this.getPath().reset();
        this.getPath().moveTo(0, 0);

        this.getPath().lineTo(right - tabWidth - tabHeight, 0);
        this.getPath().lineTo(right - tabWidth, tabHeight);
        this.getPath().lineTo(right, tabHeight);
        this.getPath().lineTo(right, tabHeight);
        this.getPath().lineTo(right, bottom);
        this.getPath().lineTo(0, bottom);
        this.getPath().lineTo(0, 0);

    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(this.getPath(), this.getPen());
        super.draw(canvas);
    }

    public int getTabWidth() {
        return tabWidth;
    }

    /**
     * Tab size changes take effect only at the next setBounds, which rebuilds the path.
     */
    public void setTabWidth(int tabWidth) {
        this.tabWidth = tabWidth;
    }

    public int getTabHeight() {
        return tabHeight;
    }

    public void setTabHeight(int tabHeight) {
        this.tabHeight = tabHeight;
    }

}

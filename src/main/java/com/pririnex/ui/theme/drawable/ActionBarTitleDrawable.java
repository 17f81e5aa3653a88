/*
 * Gives the same light-gray fill as ActionBarDrawable, but its one-pixel gray line runs along the
 * bottom edge instead. setBounds sets the pen and creates bound before draw uses them.
 */
package com.pririnex.ui.theme.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

public class ActionBarTitleDrawable extends BaseDrawable {

    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        this.getPen().setStrokeWidth(1);
        this.getPen().setColor(0xffa5a5a5);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(0xfff4f4f4);
        // bound.bottom is the height (bottom minus top), so the line sits on the last row in local
        // coordinates.
        canvas.drawLine(0, bound.bottom, bound.right, bound.bottom,
                this.getPen());
    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

}

/*
 * Paints a flat light-gray background with a one-pixel darker gray line across its top edge.
 * setBounds restyles the shared pen and creates bound, so it must run before draw.
 */
package com.pririnex.ui.theme.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

public class ActionBarDrawable extends BaseDrawable {

    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        this.getPen().setStrokeWidth(1);
        this.getPen().setColor(0xffa5a5a5);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(0xfff4f4f4);
        canvas.drawLine(0, 0, bound.right, 0, this.getPen());
    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

}

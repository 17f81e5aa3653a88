/*
 * Base Drawable that holds a shared stroke Paint, a Path and two rectangles derived from the
 * bounds for subclasses to draw with. Subclasses call super.setBounds first, which records the
 * size in bound and an inset area in center. They then adjust the pen and build the path, and
 * their draw reads those fields afterwards; this class's own draw paints nothing.
 */
package com.pririnex.ui.theme.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class BaseDrawable extends Drawable {

    /**
     * Inset applied on every side of center by setBounds, and the initial stroke width of the pen.
     */
    float border = 3;
    int color = 0xeecccccc;
    public Path path = new Path();
    public Paint pen = new Paint();
    public RectF center;
    public RectF bound;

    public BaseDrawable() {
        pen.setColor(color);
        pen.setStrokeWidth(border);
        pen.setTextSize(36);

        pen.setStyle(Style.STROKE);
        pen.setAntiAlias(true);
        pen.setDither(true);
        pen.setStyle(Style.STROKE);
        pen.setStrokeJoin(Join.ROUND);
        pen.setStrokeCap(Cap.ROUND);

        center = new RectF();
    }

    public BaseDrawable(int color, int border) {
        pen.setColor(this.color);
        pen.setStrokeWidth(this.border);
        pen.setTextSize(36);

        pen.setStyle(Style.STROKE);
        pen.setAntiAlias(true);
        pen.setDither(true);
        pen.setStyle(Style.STROKE);
        pen.setStrokeJoin(Join.ROUND);
        pen.setStrokeCap(Cap.ROUND);

        center = new RectF();
        this.border = border;
        this.color = color;
        this.getPen().setColor(this.color);
    }

    @Override
    public void draw(Canvas canvas) {

    }

    @Override
    public void setAlpha(int alpha) {
        pen.setAlpha(alpha);

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // Sizes are relative to the origin: setBounds(10, 20, 110, 70) with border 3 gives bound
        // right 100 and bottom 50, and center 3,3 to 97,47.
        super.setBounds(left, top, right, bottom);
        center.right = right - left;
        center.bottom = bottom - top;
        // bound copies center before it is moved and inset, so its right and bottom keep the full
        // width and height.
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

    /**
     * Also updates the pen stroke width; center is not re-inset until the next setBounds.
     */
    public void setBorder(float border) {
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
     * Only stores the value; the pen keeps its old color until a caller sets it on the pen
     * directly.
     */
    public void setColor(int color) {
        this.color = color;
    }

}

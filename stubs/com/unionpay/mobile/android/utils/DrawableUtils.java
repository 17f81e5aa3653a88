// Stand-in for the UnionPay SDK's DrawableUtils (com.unionpay.mobile.android.utils), which is not in the
// tree: plain row backgrounds for ItemListView. The corner argument is read as a mask (1 top left,
// 2 top right, 4 bottom left, 8 bottom right): ItemListView passes 3 for its first row, 12 for its last.
package com.unionpay.mobile.android.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableUtils {
    private static final float RADIUS = 8f;

    public static Drawable roundedBackground(int color, int corners) {
        float tl = (corners & 1) != 0 ? RADIUS : 0, tr = (corners & 2) != 0 ? RADIUS : 0;
        float bl = (corners & 4) != 0 ? RADIUS : 0, br = (corners & 8) != 0 ? RADIUS : 0;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(new float[] {tl, tl, tr, tr, br, br, bl, bl});
        return drawable;
    }

    public static Drawable singleItemBackground(boolean up) {
        return roundedBackground(up ? -787971 : -12607521, 15);
    }

    public static Drawable stateBackground(Drawable up, Drawable down) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[] {android.R.attr.state_pressed}, down);
        drawable.addState(new int[0], up);
        return drawable;
    }
}

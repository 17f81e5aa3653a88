// Stand-in for the UnionPay SDK's ResourceManager (com.unionpay.mobile.android.resource), which is not in
// the tree: the SDK's packed images. They are not in the tree either, so it has none (null), and
// HintViewProvider falls back to the platform's icon.
package com.unionpay.mobile.android.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceManager {
    private static final ResourceManager instance = new ResourceManager();

    public static ResourceManager getInstance(Context context) {
        return instance;
    }

    public Drawable getDrawable(int id) {
        return null;
    }
}

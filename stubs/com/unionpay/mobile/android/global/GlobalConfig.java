// Stand-in for the UnionPay SDK's GlobalConfig (com.unionpay.mobile.android.global), which is not in the
// tree: layout sizes the SDK's views share. Rows wrap their content and no margin is added.
package com.unionpay.mobile.android.global;

import android.view.ViewGroup;

public class GlobalConfig {
    public static int itemHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public static int defaultMargin = 0;
}

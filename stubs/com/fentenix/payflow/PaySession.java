// Stand-in for the payment SDK's PaySession (com.fentenix.payflow), which is not in the tree: the
// product being paid for (set by the SDK's order start, which is not in the tree either) and the
// loading indicator of the pay flow. Only the members the SDK files use.
package com.fentenix.payflow;

import android.app.Activity;
import android.app.ProgressDialog;

public class PaySession {
    public static String productId;
    private static ProgressDialog loading;

    public static void showLoading(Activity activity) {
        dismissLoading();
        loading = new ProgressDialog(activity);
        loading.show();
    }

    public static void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }
}

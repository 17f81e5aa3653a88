// Stand-in for the payment SDK's second ResourceUtil (com.fentenix.ui.util), which is not in the tree:
// a string by name, as com.fentenix.ui.res.ResourceUtil looks it up.
package com.fentenix.ui.util;

import android.content.Context;

public class ResourceUtil {
    public static String getString(Context context, String name) {
        return com.fentenix.ui.res.ResourceUtil.getString(context, name);
    }
}

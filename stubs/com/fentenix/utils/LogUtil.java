// Stand-in for the payment SDK's LogUtil (com.fentenix.utils), which is not in the tree: writes the
// SDK's log lines to logcat. Only the members the SDK files call.
package com.fentenix.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "fentenix";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}

// Stand-in for the payment SDK's LogcatTracer (com.fentenix.logging.file), which is not in the tree:
// sends log lines to logcat. Only the member Logger uses.
package com.fentenix.logging.file;

import android.util.Log;

public class LogcatTracer implements Tracer {
    public static final LogcatTracer instance = new LogcatTracer();

    @Override
    public void trace(Thread thread, long time, String tag, String msg) {
        Log.i(tag, msg);
    }
}

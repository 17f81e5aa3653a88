// Stand-in for the payment SDK's Tracer (com.fentenix.logging.file), which is not in the tree: one
// place a log line goes. Only the member Logger calls.
package com.fentenix.logging.file;

public interface Tracer {
    void trace(Thread thread, long time, String tag, String msg);
}

/*
 * Holds the state for polling a payment result: the request stamped with the session product id,
 * the poll interval, the retry budget and a cancelled flag. start stores the listener, builds a
 * callback bound to this object and sends the first request. The callback and the dialog listeners
 * then read and change these package-private fields.
 */
package com.fentenix.payflow;

import android.app.Activity;
import android.os.Handler;

import com.fentenix.interfaces.bean.PayConfigHelper;
import com.fentenix.network.RequestCallback;
import com.fentenix.payflow.protocol.request.PayResultRequest;
import com.fentenix.utils.LogUtil;

public final class PayResultQuery {
    boolean cancelled = false;
    Activity activity;
    Handler handler = new PayResultQueryHandler(this);

    int intervalMillis;
    // queries left before the user is asked whether to keep waiting
    volatile int remainingRetries;

    PayResultListener listener;
    RequestCallback callback;
    PayResultRequest request;

    public PayResultQuery(Activity activity) {
        this.activity = activity;
        this.request = new PayResultRequest();
        this.request.setHeaderValue(PaySession.productId);
        // Falls back to 3 seconds if the config lookup throws. For example, a configured 5 gives
        // intervalMillis 5000.
        int millions = 3;
        try {
            millions = PayConfigHelper.getInstance().getQueryCfgInterv();
        } catch (Exception e) {
            LogUtil.error("get param's delayMillions,  cause error=" + e.toString());
        }
        this.intervalMillis = 1000 * millions;
        this.remainingRetries = 12;
    }

    final void query(PayResultRequest request, RequestCallback callback) {
        if (!cancelled) {
            PayRequestManager.getInstance().send(request, callback);
        }
    }

    public final void start(PayResultListener listener) {
        LogUtil.debug("start query payResult");
        this.listener = listener;
        callback = new PayResultQueryCallback(this);
        query(this.request, callback);
    }
}

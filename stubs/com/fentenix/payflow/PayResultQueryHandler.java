// Stand-in for the payment SDK's PayResultQueryHandler (com.fentenix.payflow), which is not in the tree:
// message 2 sends PayResultQuery's request again (PayResultQuery stops it once cancelled).
package com.fentenix.payflow;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class PayResultQueryHandler extends Handler {
    private final PayResultQuery owner;

    PayResultQueryHandler(PayResultQuery query) {
        super(Looper.getMainLooper());
        owner = query;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 2) {
            owner.query(owner.request, owner.callback);
        }
    }
}

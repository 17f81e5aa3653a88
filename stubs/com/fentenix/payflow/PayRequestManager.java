// Stand-in for the payment SDK's PayRequestManager (com.fentenix.payflow), which is not in the tree: it
// sends pay requests to the SDK's server. Billing is not rebuilt, so there is no server and nothing is
// ever paid: a pay result query answers RetCode 106, the code PayResultQueryCallback reads as "payment
// still in progress". Only a test's own call to setPaid makes it answer 0 (paid); nothing in the app
// calls setPaid.
package com.fentenix.payflow;

import com.fentenix.network.RequestCallback;
import com.fentenix.payflow.protocol.request.PayResultRequest;

import org.json.JSONObject;

import java.util.Collections;

public class PayRequestManager {
    private static final PayRequestManager instance = new PayRequestManager();
    private static boolean paid;

    public static PayRequestManager getInstance() {
        return instance;
    }

    /** For tests only. */
    static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public void send(PayResultRequest request, RequestCallback callback) {
        callback.onPreExecute();
        callback.onPostExeute(new JSONObject(Collections.singletonMap("RetCode", paid ? 0 : 106)));
        callback.dismissPD();
    }
}

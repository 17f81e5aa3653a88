/*
 * Turns an order query reply into a handler message. Success sends arg1 20510 with the parsed
 * response. Failure sends arg1 20511 with the server text if present, otherwise a localized
 * network-error string. Both paths hide the loading indicator first, and the progress hooks do
 * nothing.
 */
package com.fentenix.payflow;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fentenix.SdkEnvironment;
import com.fentenix.network.RequestCallback;
import com.fentenix.payflow.protocol.response.OrderQueryResponse;
import com.fentenix.ui.util.ResourceUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class OrderQueryCallback implements RequestCallback {
    private final Handler handler;

    OrderQueryCallback(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void dismissPD() {
    }

    @Override
    public final void onError(JSONObject result) {
        PaySession.dismissLoading();

        String errMsg = "";
        try {
            // getString throws when ErrMsg is absent. The exception is swallowed, and the empty
            // default then triggers the fallback text.
            errMsg = result.getString("ErrMsg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = ResourceUtil.getString(SdkEnvironment.getInstance().getContext(), "fentenix_network_error");
        }
        final Message message = Message.obtain();
        message.arg1 = 20511;
        message.obj = errMsg;
        handler.sendMessage(message);
    }

    @Override
    public final void onPostExeute(JSONObject result) {
        PaySession.dismissLoading();

        OrderQueryResponse response = (OrderQueryResponse) OrderQueryResponse.parse(OrderQueryResponse.class, result);
        // Only return code 0 counts as success; every other code goes to the error branch.
        if (response.getHeader().retCode == 0) {
            // 查询成功
            Message message = Message.obtain();
            message.arg1 = 20510;
            message.obj = response;
            handler.sendMessage(message);
        } else {
            String errMsg = ResourceUtil.getString(SdkEnvironment.getInstance().getContext(), "fentenix_network_error");
            if (response != null && !TextUtils.isEmpty(response.getHeader().errMsg)) {
                errMsg = response.getHeader().errMsg;
            }
            Message message = Message.obtain();
            message.arg1 = 20511;
            // arg2 carries the server return code, or -1 when no response was parsed.
            message.arg2 = (response == null ? -1 : response.getHeader().retCode);
            message.obj = errMsg;
            handler.sendMessage(message);
        }
    }

    @Override
    public final void onPreExecute() {
    }
}

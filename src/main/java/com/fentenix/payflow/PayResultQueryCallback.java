/*
 * Reacts to each payment-result reply and decides whether polling goes on. Return code 106
 * schedules message 2 after the interval while retries remain. Once they run out, it shows a
 * dialog whose buttons either resume or abandon waiting. Code 0 and plain failures stop polling by
 * removing message 2 and setting cancelled before calling the listener, while a reply naming a
 * needed input is passed on without stopping.
 */
package com.fentenix.payflow;

import android.text.TextUtils;

import com.fentenix.SdkEnvironment;
import com.fentenix.network.RequestCallback;
import com.fentenix.payflow.protocol.response.PayResultResponse;
import com.fentenix.ui.util.ResourceUtil;
import com.fentenix.ui.widget.CommonDialog;
import com.fentenix.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class PayResultQueryCallback implements RequestCallback {
    final PayResultQuery owner;

    PayResultQueryCallback(PayResultQuery payResultQuery) {
        owner = payResultQuery;
    }

    @Override
    public final void dismissPD() {
    }

    @Override
    public final void onError(JSONObject result) {
        // Both steps happen before the listener runs, so any later query call sends nothing.
        owner.handler.removeMessages(2);
        owner.cancelled = true;

        String errMsg = ResourceUtil.getString(SdkEnvironment.getInstance().getContext(), "aipay_pay_fail");
        // isNull covers both a missing key and a JSON null, and either way the localized pay-fail
        // text is kept.
        if (!result.isNull("ErrMsg")) {
            try {
                errMsg = result.getString("ErrMsg");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            result.getInt("RetCode");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        owner.listener.onError(errMsg);
    }

    @Override
    public final void onPostExeute(JSONObject result) {

        PayResultResponse response = (PayResultResponse) PayResultResponse
            .parse(PayResultResponse.class, result);
        // payment still in progress
        if (106 == response.getHeader().retCode) {
            // Example: starting from 12, the budget allows 12 delayed polls after replies with
            // code 106. The 13th such reply finds 0 and shows the dialog.
            if (owner.remainingRetries > 0) {
                owner.remainingRetries--;
                LogUtil.debug("requestCount ======= " + this.owner.remainingRetries);
                this.owner.handler.sendEmptyMessageDelayed(2, this.owner.intervalMillis);
            } else {
                PaySession.dismissLoading();
                CommonDialog.Builder builder = new CommonDialog.Builder(owner.activity);
                builder.setTitle("\u63d0\u793a").setMessage(
                    "\u60a8\u7684\u4ea4\u6613\u6b63\u5728\u8fdb\u884c\u4e2d\uff0c\u70b9\u51fb\u786e\u5b9a\u7ee7\u7eed\u7b49\u5f85\u4ea4\u6613\u7ed3\u679c\uff0c\u5982\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u5ba2\u670d4000-000-000\u3002").setCancelable(false)
                    .setPositiveButton("\u7b49\u5f85\u4ea4\u6613", new ContinueWaitListener(this));
                // The dialog is not cancelable, so one of these two buttons must be pressed to
                // leave it.
                builder.setNeutralButton("\u5173\u95ed", new CancelWaitListener(this));
                builder.show();
            }
        } else if (response.getHeader().retCode == 0) {
            owner.handler.removeMessages(2);
            owner.cancelled = true;
            owner.listener.onSuccess();
        }
        else if (!TextUtils.isEmpty(response.getNeedInput())) {
            // 继续走需要输入的参数
            owner.listener.onNeedInput(response.getHeader().errMsg, response.getNeedInput());
        } else {
            owner.handler.removeMessages(2);
            owner.cancelled = true;
            String errMsg = response.getHeader().errMsg;
            if (TextUtils.isEmpty(errMsg)) {
                errMsg = "\u8ba2\u5355\u652f\u4ed8\u5931\u8d25";
            }
            owner.listener.onError(errMsg);
        }
    }

    @Override
    public final void onPreExecute() {
    }
}

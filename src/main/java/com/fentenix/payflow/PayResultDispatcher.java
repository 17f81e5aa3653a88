/*
 * Turns payment outcomes into handler messages or screen changes on the given activity. Success,
 * error, cancel and the exit request each hide loading and send a message told apart by arg1
 * (20410, 20411, 20412, 20413). A request for card number, card details or a verification code
 * instead opens the matching input activity and toasts the server text.
 */
package com.fentenix.payflow;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.fentenix.SdkEnvironment;
import com.fentenix.fastpay.ui.InputBankCarMoreInfoActivity;
import com.fentenix.fastpay.ui.InputBankCarNoActivity;
import com.fentenix.fastpay.ui.VerificationCodeActivity;
import com.fentenix.ui.util.ResourceUtil;

final class PayResultDispatcher implements PayResultListener {
    private final Handler handler;
    private final Activity activity;

    PayResultDispatcher(Handler handler, Activity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
        PaySession.dismissLoading();
        Message message = Message.obtain();
        message.arg1 = 20410;
        handler.sendMessage(message);
    }

    @Override
    public final void onError(String errMsg) {
        PaySession.dismissLoading();
        // A null or empty error text is replaced by the localized network-error string before it
        // is sent.
        if (TextUtils.isEmpty(errMsg)) {
            errMsg = ResourceUtil.getString(SdkEnvironment.getInstance().getContext(), "fentenix_network_error");
        }
        Message message = Message.obtain();
        message.arg1 = 20411;
        message.obj = errMsg;
        handler.sendMessage(message);
    }

    @Override
    public final void onNeedInput(String errMsg, String needInput) {
        PaySession.dismissLoading();
        // Keywords match case-insensitively. A value matching none of the four only hides the
        // loading indicator, and a null needInput throws here.
        if (needInput.equalsIgnoreCase("cardno")) {
            Intent intent = new Intent(activity, InputBankCarNoActivity.class);
            intent.addFlags(0x04000000);
            activity.startActivity(intent);
            // Duration argument 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, errMsg, 1).show();
        } else if (needInput.equalsIgnoreCase("cardinfo")) {
            Intent intent = new Intent(activity, InputBankCarMoreInfoActivity.class);
            intent.addFlags(0x04000000);
            activity.startActivity(intent);
            Toast.makeText(activity, errMsg, 1).show();
        } else if (needInput.equalsIgnoreCase("verifycode")) {
            Intent intent = new Intent(activity, VerificationCodeActivity.class);
            intent.addFlags(0x04000000);
            activity.startActivity(intent);
            Toast.makeText(activity, errMsg, 1).show();
        } else if (needInput.equalsIgnoreCase("exit")) {
            Message message = Message.obtain();
            message.arg1 = 20413;
            message.obj = errMsg;
            handler.sendMessage(message);
        }
    }

    @Override
    public final void onCancel() {
        PaySession.dismissLoading();
        Message message = Message.obtain();
        message.arg1 = 20412;
        // The cancel text is a fixed string, not anything from the server.
        message.obj = "\u7528\u6237\u53d6\u6d88";
        handler.sendMessage(message);
    }
}

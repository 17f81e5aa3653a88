/*
 * Starts the WAP payment flow. It keeps the pay info, callback and activity in fields, and both
 * TenPayWapErrorClickListener and the web view callback are built with this handler. When the
 * bargainor id is empty, it shows a non-cancelable error dialog and stops. Otherwise it puts the
 * id and the caller's package name into a parameter map and shows webViewDialog.
 */
package com.fentenix.pay.channel.tenpay.wap;

import android.app.Activity;
import android.text.TextUtils;

import com.fentenix.interfaces.bean.PayInfoBean;
import com.fentenix.interfaces.callback.PayCallback;
import com.fentenix.pay.channel.tenpay.TenPayWebViewDialog;
import com.fentenix.ui.res.ResourceUtil;
import com.fentenix.ui.widget.CommonDialog;
import com.fentenix.utils.LogUtil;

import java.util.HashMap;

public class TenPayWapHandler {
    PayCallback callback;
    private Activity activity;


    TenPayWebViewDialog webViewDialog;


    PayInfoBean payInfo;


    public static final String KEY_TENPAY_CALLER = "caller";


    public static final String KEY_TENPAY_TOKEN_ID = "token_id";


    public static final String KEY_TENPAY_BARGAINOR_ID = "bargainor_id";

    private static final String TAG = TenPayWapHandler.class.getSimpleName();

    public void handler(PayInfoBean payInfo, PayCallback callback, Activity activity) {
        // The fields are set before the dialog is built, since its button listener is given this
        // handler.
        this.activity = activity;
        this.payInfo = payInfo;
        this.callback = callback;

        LogUtil.info("Entry tenwappay...");

        payInfo.getPayParam();
        LogUtil.info("call TenPay Plugin");

        HashMap<String, String> params = new HashMap<String, String>();
        String tenPayBargainorId = "";
        LogUtil.debug("tenPayBargainorId: " + tenPayBargainorId);
        if (TextUtils.isEmpty(tenPayBargainorId)) {
            String errData = ResourceUtil.getString(this.activity, "pay_tenpay_err_data");
            // The dialog is not cancelable, so the back key cannot dismiss it; the user leaves it
            // through the button handled by TenPayWapErrorClickListener.
            new CommonDialog.Builder(this.activity).setTitle(ResourceUtil.getString(this.activity, "ipay_common_dialog_title"))
                    .setMessage(errData).setCancelable(false).setNeutralButton("确  定", new TenPayWapErrorClickListener(this)).show();
            return;
        }
        params.put(KEY_TENPAY_BARGAINOR_ID, tenPayBargainorId);
        params.put(KEY_TENPAY_CALLER, activity.getPackageName());

        webViewDialog.show();
    }

    /**
     * Built when the handler is constructed, with this handler passed in.
     */
    TenPayWebViewDialog.ITenPayWebViewCallback webViewCallback = new TenPayWapWebViewCallback(this);
}

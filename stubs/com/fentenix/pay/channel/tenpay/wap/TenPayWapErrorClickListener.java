// Stand-in for the payment SDK's TenPayWapErrorClickListener (com.fentenix.pay.channel.tenpay.wap),
// which is not in the tree: the button of TenPayWapHandler's error dialog; it closes the dialog.
package com.fentenix.pay.channel.tenpay.wap;

import android.content.DialogInterface;

final class TenPayWapErrorClickListener implements DialogInterface.OnClickListener {
    TenPayWapErrorClickListener(TenPayWapHandler handler) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

// Stand-in for the payment SDK's TenPayWapWebViewCallback (com.fentenix.pay.channel.tenpay.wap), which
// is not in the tree: the TenPay web page's callback; the stand-in page has none to make.
package com.fentenix.pay.channel.tenpay.wap;

import com.fentenix.pay.channel.tenpay.TenPayWebViewDialog;

final class TenPayWapWebViewCallback implements TenPayWebViewDialog.ITenPayWebViewCallback {
    TenPayWapWebViewCallback(TenPayWapHandler handler) {
    }
}

// Stand-in for the payment SDK's TenPayWebViewDialog (com.fentenix.pay.channel.tenpay), which is not in
// the tree: the web page of the TenPay channel. Payment is not rebuilt, so there is no page to show.
// Only the members TenPayWapHandler uses.
package com.fentenix.pay.channel.tenpay;

public class TenPayWebViewDialog {
    public void show() {
    }

    public interface ITenPayWebViewCallback {
    }
}

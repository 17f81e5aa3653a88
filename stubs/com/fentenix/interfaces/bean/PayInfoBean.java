// Stand-in for the payment SDK's PayInfoBean (com.fentenix.interfaces.bean), which is not in the tree:
// the pay parameters of one order. Only the member TenPayWapHandler calls.
package com.fentenix.interfaces.bean;

public class PayInfoBean {
    private String payParam;

    public String getPayParam() {
        return payParam;
    }
}

// Stand-in for the UnionPay SDK's ListEntry (com.unionpay.mobile.android.model), which is not in the
// tree: one entry of ItemListView. Only the members ItemListView calls.
package com.unionpay.mobile.android.model;

public class ListEntry {
    private int type;
    private String text;

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}

// Stand-in for the UnionPay SDK's PopupDialog (com.unionpay.mobile.android.ui), which is not in the tree:
// a popup of the given height below an anchor view, its content built by the provider at the first show.
package com.unionpay.mobile.android.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

final class PopupDialog {
    private final int height;
    private final ViewProvider provider;
    private PopupWindow popup;

    PopupDialog(int height, ViewProvider provider) {
        this.height = height;
        this.provider = provider;
    }

    PopupWindow getPopup() {
        return popup;
    }

    void show(View anchor) {
        if (popup == null) {
            popup = new PopupWindow(provider.createView(), ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
        popup.showAsDropDown(anchor);
    }

    interface ViewProvider {
        View createView();
    }
}

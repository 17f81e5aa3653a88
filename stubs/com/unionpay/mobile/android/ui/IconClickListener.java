// Stand-in for the UnionPay SDK's IconClickListener (com.unionpay.mobile.android.ui), which is not in the
// tree: the close icon of HintPopup; it dismisses the popup.
package com.unionpay.mobile.android.ui;

import android.view.View;

final class IconClickListener implements View.OnClickListener {
    private final HintPopup owner;

    IconClickListener(HintPopup popup) {
        owner = popup;
    }

    @Override
    public void onClick(View view) {
        owner.dismiss();
    }
}

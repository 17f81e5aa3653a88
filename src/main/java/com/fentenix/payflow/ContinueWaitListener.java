/*
 * Handles a dialog button that resumes polling. It closes the dialog, resets the retry budget to
 * 12, shows loading, and posts message 2 at once rather than after the interval.
 */
package com.fentenix.payflow;

import android.content.DialogInterface;

final class ContinueWaitListener implements DialogInterface.OnClickListener {
    final PayResultQueryCallback owner;

    ContinueWaitListener(PayResultQueryCallback payFlowController) {
        owner = payFlowController;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        owner.owner.remainingRetries = 12;
        PaySession.showLoading(owner.owner.activity);
        owner.owner.handler.sendEmptyMessage(2);
    }
}

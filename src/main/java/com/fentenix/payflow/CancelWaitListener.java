/*
 * Handles a dialog button that stops result polling. It drops pending message 2, marks the query
 * cancelled so query sends nothing more, and calls onCancel.
 */
package com.fentenix.payflow;

import android.content.DialogInterface;

final class CancelWaitListener implements DialogInterface.OnClickListener {
    final PayResultQueryCallback owner;

    CancelWaitListener(PayResultQueryCallback payFlowController) {
        owner = payFlowController;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        owner.owner.handler.removeMessages(2);
        owner.owner.cancelled = true;
        owner.owner.listener.onCancel();
    }
}

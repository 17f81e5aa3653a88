// Stand-in for the payment SDK's ErrorConfirmListener (com.fentenix.ui.activity), which is not in the
// tree: the confirm button of ErrorWrapper's error dialog; it closes the dialog.
package com.fentenix.ui.activity;

import android.content.DialogInterface;

final class ErrorConfirmListener implements DialogInterface.OnClickListener {
    ErrorConfirmListener(ErrorWrapper owner, int code, String tips) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

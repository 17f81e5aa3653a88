// Stand-in for the payment SDK's PayResultListener (com.fentenix.payflow), which is not in the tree: the
// outcomes of a pay flow, as PayResultDispatcher implements them.
package com.fentenix.payflow;

public interface PayResultListener {
    void onSuccess();

    void onError(String errMsg);

    void onNeedInput(String errMsg, String needInput);

    void onCancel();
}

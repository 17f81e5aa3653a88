package com.pririnex.client.pay;

import android.app.Activity;
import android.content.Context;

import com.fentenix.payflow.PayResultListener;
import com.fentenix.payflow.PayResultQuery;

/**
 * One payment for the purchase panel. The panel overrides onPaySuccess/onPayFail to store the
 * order's outcome; the base reactions do nothing more.
 */
public class TomatoPay {
	Context context;
	FenteNixConfig config;

	public TomatoPay(Context context, FenteNixConfig config) {
		this.context = context;
		this.config = config;
	}

	/**
	 * Starts the payment: the payment SDK is asked for its result until it is final. Paid ends in
	 * onPaySuccess; failed, cancelled or wanting more input ends in onPayFail.
	 */
	public void 支付() {
		// The context must be an Activity. Any other context makes this cast throw
		// ClassCastException.
		new PayResultQuery((Activity) context).start(new PayResultListener() {
			public void onSuccess() {
				onPaySuccess();
			}

			public void onError(String errMsg) {
				onPayFail();
			}

			// Needing more input counts as a failure, and both strings are dropped.
			public void onNeedInput(String errMsg, String needInput) {
				onPayFail();
			}

			public void onCancel() {
				onPayFail();
			}
		});
	}

	/**
	 * Subclasses override these two; exactly one runs for each result the query reports.
	 */
	public void onPaySuccess() {
	}

	public void onPayFail() {
	}
}

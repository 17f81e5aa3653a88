package com.pririnex.client.pay;

import android.content.Context;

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

	public void onPaySuccess() {
	}

	public void onPayFail() {
	}
}

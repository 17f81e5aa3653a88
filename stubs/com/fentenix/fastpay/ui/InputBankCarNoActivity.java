// Stand-in for the payment SDK's InputBankCarNoActivity (com.fentenix.fastpay.ui), which is not in the tree: a
// bank card screen PayResultDispatcher opens. Billing is not rebuilt, so it is an empty screen.
package com.fentenix.fastpay.ui;

import android.app.Activity;

public class InputBankCarNoActivity extends Activity {
}

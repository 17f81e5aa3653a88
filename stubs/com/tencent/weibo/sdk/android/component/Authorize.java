/*
 * Stand-in for the Tencent Weibo Android SDK (com.tencent.weibo.sdk.android), which is not served
 * on any public repository. The browser sign-in screen: sign-in is not available here, so it closes
 * at once as cancelled.
 */
package com.tencent.weibo.sdk.android.component;

import android.app.Activity;
import android.os.Bundle;

public class Authorize extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(RESULT_CANCELED);
		finish();
	}
}

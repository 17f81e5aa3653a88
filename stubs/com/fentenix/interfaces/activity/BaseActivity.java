// Stand-in for the payment SDK's BaseActivity (com.fentenix.interfaces.activity), which is not in the
// tree: ErrorWrapper only needs it to be an Activity.
package com.fentenix.interfaces.activity;

import android.app.Activity;

public class BaseActivity extends Activity {
}

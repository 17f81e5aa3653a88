// Stand-in for the payment SDK's SdkEnvironment (com.fentenix), which is not in the tree: it hands the
// SDK files the application they run in. Only the members the SDK files call.
package com.fentenix;

import android.app.AppGlobals;
import android.content.Context;

public class SdkEnvironment {
    private static final SdkEnvironment instance = new SdkEnvironment();

    public static SdkEnvironment getInstance() {
        return instance;
    }

    public Context getContext() {
        return AppGlobals.getInitialApplication();
    }
}

// Stand-in for the payment SDK's AppEnv (com.fentenix.common), which is not in the tree: names the
// app's directory and its internal storage for the SDK's log files. Only the members Logger calls.
package com.fentenix.common;

import com.fentenix.SdkEnvironment;

import java.io.File;

public class AppEnv {
    public static String getAppDirName() {
        return SdkEnvironment.getInstance().getContext().getPackageName();
    }

    public static File getInternalStorageDir() {
        return SdkEnvironment.getInstance().getContext().getFilesDir();
    }
}

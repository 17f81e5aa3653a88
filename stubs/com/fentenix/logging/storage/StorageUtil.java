// Stand-in for the payment SDK's StorageUtil (com.fentenix.logging.storage), which is not in the tree:
// reads the free space of external and internal storage. Only the members Logger calls.
package com.fentenix.logging.storage;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {
    public static StorageInfo getExternalStorageInfo() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        return infoOf(Environment.getExternalStorageDirectory());
    }

    public static StorageInfo getInternalStorageInfo() {
        return infoOf(Environment.getDataDirectory());
    }

    private static StorageInfo infoOf(File dir) {
        try {
            return new StorageInfo(new StatFs(dir.getPath()).getAvailableBytes());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}

/*
 * Picks a log directory once, at class load, and builds two file tracers in it. External storage
 * is used if it has room, otherwise internal storage. Each Logger then sends a tagged message to
 * its own file tracer and to the shared logcat tracer, gated by volatile switches.
 */
package com.fentenix.logging.file;

import android.os.Environment;

import com.fentenix.common.AppEnv;
import com.fentenix.logging.storage.StorageInfo;
import com.fentenix.logging.storage.StorageUtil;

import java.io.File;

public class Logger {
    private volatile boolean enabled = true;
    private volatile boolean fileTracerEnabled = true;
    private volatile boolean logcatTracerEnabled = true;
    protected Tracer file;

    private static Logger logger = null;

    /**
     * The static initializer reads this during class load, so reassigning it later does not move
     * the existing tracers.
     */
    public static String logDirectory = (new StringBuilder()).append("fentenix").append(File.separator).append("logs").toString(); //$NON-NLS-1$ //$NON-NLS-2$
    public static boolean externalStorage = false;
    public static int maxFileSize = 8 * 1024 * 1024;
    /**
     * A storage volume must have more than this many free bytes (16 MiB) to be chosen.
     */
    public static long maxTotalSize = 16 * 1024 * 1024l;

    protected static final FileTracer uiTracer;
    protected static final FileTracer tracer;

    static {
        File logDirFile = null;
        String appDirectory = (new StringBuilder()).append(logDirectory).append(File.separator).append(AppEnv.getAppDirName()).toString();
        StorageInfo extStat = StorageUtil.getExternalStorageInfo();
        StorageInfo intStat = StorageUtil.getInternalStorageInfo();
        // Example: if external reports 10 MiB free and internal 20 MiB, external fails the 16 MiB
        // test and internal is used. If both infos are null, internal is used as well. If one is
        // null and the other is too small, logDirFile stays null.
        boolean needExtStorage = extStat != null && extStat.getAvailableSize() > maxTotalSize;
        boolean hasCreditInt = intStat != null && intStat.getAvailableSize() > maxTotalSize;
        boolean noStorageInfo = extStat == null && intStat == null;
        // prefer external storage, fall back to internal storage; no directory if neither has room
        if (needExtStorage) {
            externalStorage = true;

            logDirFile = new File(Environment.getExternalStorageDirectory(), appDirectory);
        } else if (hasCreditInt || noStorageInfo) {
            externalStorage = false;

            logDirFile = new File(AppEnv.getInternalStorageDir(), appDirectory);
        }

        uiTracer = new FileTracer(logDirFile, "IAPP.ui.File.Tracer", ".ui.iapplog");
        tracer = new FileTracer(logDirFile, "IAPP.File.Tracer", ".iapplog");
    }

    public static void setInstance(Logger logger) {
        Logger.logger = logger;
    }

    public final void log(String tag, String msg) {
        if (this.enabled) {
            if (this.fileTracerEnabled && this.file != null) {
                this.file.trace(Thread.currentThread(),
                    System.currentTimeMillis(), tag, msg);
            }
            if (this.logcatTracerEnabled) {
                LogcatTracer.instance.trace(
                    Thread.currentThread(),
                    System.currentTimeMillis(),
                    tag,
                    msg);
            }
        }
    }
}

/*
 * Counts repeated crashes from SDK code in a properties file and reports a burst of them to
 * SdkRuntime. create installs a new instance as the process-wide uncaught-exception handler and
 * keeps the previous handler. On each uncaught exception, uncaughtException checks whether the
 * stack trace mentions the SDK package prefix, lets recordCrashCount update the count file in the
 * cache directory chosen by initCacheDir, and then hands the exception to the previous handler.
 * When three crashes fall within five minutes of a series' first recorded time, the file is
 * deleted and reportCrash calls handleRepeatedCrash.
 */
package ads.mediation.support;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.msdk.adapter.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

import mediation.sdk.core.base.SdkRuntime;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private String cacheDir;
    /**
     * Read when the field is initialised, before the constructor installs this instance, so it
     * holds the handler that was active earlier.
     */
    private Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    private CrashHandler() {
        Thread.setDefaultUncaughtExceptionHandler(this);
        initCacheDir();
    }

    /**
     * Reads the stored count and time, updates them, and either rewrites the file or deletes it
     * and reports; any failure, including a malformed number, is logged and skipped.
     */
    private void recordCrashCount(Thread thread, Throwable th) {
        FileOutputStream outputStream = null;
        FileInputStream inputStream = null;
        try {
            // Retries directory setup in case the context was not available when the constructor
            // ran.
            if (TextUtils.isEmpty(this.cacheDir)) {
                initCacheDir();
            }
            if (TextUtils.isEmpty(this.cacheDir)) {
                return;
            }
            File file = new File(this.cacheDir, "tt_mediation_crash_count.properties");
            Logger.e("TTMediationSDK", "file   :      " + file.getPath());
            boolean limitReached = true;
            if (file.exists() && file.isFile() && file.canRead()) {
                Properties properties = new Properties();
                inputStream = new FileInputStream(file);
                properties.load(inputStream);
                String countValue = properties.getProperty("crash_count", "0");
                String lastTimeValue = properties.getProperty("crash_last_time", "0");
                int crashCount = Integer.valueOf(countValue);
                long lastTime = Long.valueOf(lastTimeValue);
                // A new count and a flag for whether the series starts over.
                int newCount;
                boolean resetTime;
                // crashes within five minutes of the recorded time are counted together
                if (System.currentTimeMillis() - lastTime < 300000L) {
                    newCount = crashCount + 1;
                    resetTime = false;
                } else {
                    newCount = 1;
                    resetTime = true;
                }
                // Example: stored count 2, crash one minute later gives newCount 3, so the limit
                // is reached; count 1 and a crash ten minutes later gives newCount 1 and a new
                // start time.
                if (newCount < 3) {
                    limitReached = false;
                }
                // Only used in the log line, since the file is deleted when the limit is reached.
                int storedCount = limitReached ? 0 : newCount;
                Logger.e("TTMediationCrashHandler", "==" + storedCount + ", " + limitReached + ", " + resetTime);
                if (limitReached) {
                    try {
                        file.delete();
                    } catch (Throwable ignored) {
                    }
                } else {
                    properties.setProperty("crash_count", String.valueOf(storedCount));
                    // The time is written only when a series starts, so the five-minute window is
                    // measured from the series' first crash, not the latest one.
                    if (resetTime) {
                        properties.setProperty("crash_last_time", String.valueOf(System.currentTimeMillis()));
                    }
                    outputStream = new FileOutputStream(file);
                    properties.store(outputStream, "tt_crash_info");
                }
                if (limitReached) {
                    reportCrash();
                }
            } else {
                // No readable file yet, so this crash starts a series with count 1 and the current
                // time.
                Properties properties = new Properties();
                properties.setProperty("crash_count", String.valueOf(1));
                properties.setProperty("crash_last_time", String.valueOf(System.currentTimeMillis()));
                outputStream = new FileOutputStream(file);
                properties.store(outputStream, "tt_crash_info");
            }
        } catch (Throwable t) {
            Logger.e("TTMediationCrashHandler", "crash count error", t);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable ignored) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    private void initCacheDir() {
        Context context = SdkRuntime.getContext();
        if (context == null) {
            return;
        }
        try {
            // Prefers a "TTCache" folder under external app storage when that storage is mounted.
            if ("mounted".equals(Environment.getExternalStorageState())) {
                File externalFilesDir = context.getExternalFilesDir("TTCache");
                if (externalFilesDir != null) {
                    externalFilesDir.mkdirs();
                    this.cacheDir = externalFilesDir.getPath();
                }
            }
            // Falls back to internal app storage; if anything throws, cacheDir stays empty and
            // counting is skipped.
            if (TextUtils.isEmpty(this.cacheDir)) {
                File file = new File(context.getFilesDir(), "TTCache");
                file.mkdirs();
                this.cacheDir = file.getPath();
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Each call installs a new handler that wraps whichever handler was current at that moment.
     */
    public static CrashHandler create() {
        return new CrashHandler();
    }

    private void reportCrash() {
        try {
            SdkRuntime.getInstance().handleRepeatedCrash();
        } catch (Throwable th) {
        }
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public void uncaughtException(Thread thread, Throwable th) {
        // True only when the printed stack trace contains the SDK package prefix; if building the
        // trace fails, the crash is not counted.
        boolean z;
        try {
            StringWriter stringWriter = new StringWriter();
            th.printStackTrace(new PrintWriter(stringWriter));
            String stackTrace = stringWriter.toString();
            // only crashes from the SDK's own code are counted
            z = stackTrace != null && stackTrace.contains("com.bytedance.msdk");
        } catch (Throwable th2) {
            z = false;
        }
        if (z) {
            recordCrashCount(thread, th);
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        // Skips chaining when no earlier handler existed or it was this same instance, which
        // avoids calling itself.
        if (uncaughtExceptionHandler == null || uncaughtExceptionHandler == this) {
            return;
        }
        uncaughtExceptionHandler.uncaughtException(thread, th);
    }
}

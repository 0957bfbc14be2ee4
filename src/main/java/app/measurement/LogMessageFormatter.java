/*
 * Formats xLog entries as one line: timestamp, short level name, flag and message joined by '|'.
 * The three-argument form stamps the current wall-clock time. The class also serves as an i2_2
 * returning gc_2.b.H().c(), and offers a static native check.
 */
package app.measurement;

import core.AppContext;

import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.flattener.Flattener;
import com.elvishew.xlog.flattener.Flattener2;

import h7.gc_2;

public class LogMessageFormatter implements i2_2, Flattener2, Flattener {
    public static final LogMessageFormatter instance = new LogMessageFormatter();

    @Override
    public Object H() {
        j2_2 flags = k2_2.b_3;
        return gc_2.b.H().c();
    }

    // Fails hard unless the native check reports success.
    public static final void checkLibraryLoaded() {
        AppContext context = AppContext.INSTANCE;
        if (app.valneren.NativeEngine.s(AppContext.get()) != 1) {
            throw new RuntimeException("something was wrong");
        }
    }



    @Override
    public CharSequence flatten(long timestamp, int level, String flag, String msg) {
        // Example: (1000, LogLevel.INFO, "net", "ok") gives "1000|I|net|ok".
        return Long.toString(timestamp) + '|' + LogLevel.getShortLevelName(level) + '|' + flag + '|' + msg;
    }

    @Override
    public CharSequence flatten(int level, String flag, String msg) {
        return this.flatten(System.currentTimeMillis(), level, flag, msg);
    }
}

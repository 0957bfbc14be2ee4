package app.measurement;

import core.AppContext;

import app.ui.ToastUtils2;

public class LogMessageFormatter {
    public static final LogMessageFormatter instance = new LogMessageFormatter();

    // Fails hard unless the native check reports success.
    public static final void checkLibraryLoaded() {
        AppContext context = AppContext.INSTANCE;
        if (app.valneren.NativeEngine.s(AppContext.get()) != 1) {
            throw new RuntimeException("something was wrong");
        }
    }



    public CharSequence a(long timestamp, int level, String flag, String msg) {
        return Long.toString(timestamp) + '|' + ToastUtils2.levelName(level) + '|' + flag + '|' + msg;
    }

    public CharSequence b(int level, String flag, String msg) {
        return this.a(System.currentTimeMillis(), level, flag, msg);
    }
}

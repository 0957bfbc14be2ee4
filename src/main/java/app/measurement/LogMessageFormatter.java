package app.measurement;

import core.AppContext;

import h7.gc_2;

public class LogMessageFormatter implements i2_2, r2.b, r2.a_2 {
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
    public CharSequence a(long timestamp, int level, String flag, String msg) {
        return Long.toString(timestamp) + '|' + x.b0_2.d(level) + '|' + flag + '|' + msg;
    }

    @Override
    public CharSequence b(int level, String flag, String msg) {
        return this.a(System.currentTimeMillis(), level, flag, msg);
    }
}

package app.permission3;

import android.content.Context;

/** Reads the SDK level that the app targets. */
public class VersionChecker {
    private final Context context;

    public VersionChecker(Context context) {
        this.context = context;
    }

    public boolean isAtLeast(int sdk) {
        return context.getApplicationInfo().targetSdkVersion >= sdk;
    }
}

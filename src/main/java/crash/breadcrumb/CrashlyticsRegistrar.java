/*
 * Registrar that never keeps the listener it is given. It only logs a debug message saying
 * registration failed, and only when debug logging is enabled for its tag.
 */
package crash.breadcrumb;

import android.util.Log;

import androidx.annotation.Nullable;

public class CrashlyticsRegistrar implements BreadcrumbRegistrar {
    @Override public void registerHandler(@Nullable BreadcrumbListener listener) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null);
        }
    }
}

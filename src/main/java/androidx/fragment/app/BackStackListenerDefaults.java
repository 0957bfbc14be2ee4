/*
 * Two main-thread hooks that take a back-stack listener, a fragment and whether the change is a
 * pop. Both bodies are empty, so calling them changes nothing.
 */
package androidx.fragment.app;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public final class BackStackListenerDefaults {

    @MainThread
    public static void onBackStackChangeStarted(FragmentManager.OnBackStackChangedListener listener, @NonNull Fragment fragment, boolean pop) {
    }

    @MainThread
    public static void onBackStackChangeCommitted(FragmentManager.OnBackStackChangedListener listener, @NonNull Fragment fragment, boolean pop) {
    }
}

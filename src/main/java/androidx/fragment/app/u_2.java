package androidx.fragment.app;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public final class u_2 {

    /**
     * Both methods have empty bodies, so calls have no effect.
     */
    @MainThread
    public static void a(FragmentManager.OnBackStackChangedListener listener, @NonNull Fragment fragment, boolean pop) {
    }

    @MainThread
    public static void b(FragmentManager.OnBackStackChangedListener listener, @NonNull Fragment fragment, boolean pop) {
    }
}

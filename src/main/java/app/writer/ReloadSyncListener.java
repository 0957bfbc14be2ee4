/*
 * Retry handler for the shortcut-word page's load-state view. Each retry starts a new
 * LoadShortcutsCoroutine in the fragment's lifecycle scope, tying the load to that lifecycle.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.measurement.CoroutineLauncher;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadSyncListener implements Callback.OnReloadListener, Serializable {
    public final ShortcutWordFragment owner;

    public ReloadSyncListener(ShortcutWordFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReload(View v) {
        ShortcutWordFragment owner = this.owner;
        int defaultIndex = ShortcutWordFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // No condition is checked, so every tap launches another coroutine.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new LoadShortcutsCoroutine(owner, null), 3, null);
    }
}

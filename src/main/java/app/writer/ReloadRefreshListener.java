/*
 * Retry handler for the refresh page's load-state view. Each retry starts a new
 * RefreshPageCoroutine in the fragment's lifecycle scope, so the load is cancelled with that
 * lifecycle.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.measurement.CoroutineLauncher;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

// 重新加载刷新监听器。
public final class ReloadRefreshListener implements Callback.OnReloadListener, Serializable {
    public final RefreshPageFragment owner;

    public ReloadRefreshListener(RefreshPageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReload(View v) {
        RefreshPageFragment owner = this.owner;
        int defaultIndex = RefreshPageFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Launching is unconditional, so each tap adds another coroutine.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new RefreshPageCoroutine(owner, null), 3, null);
    }
}

/*
 * Retry handler for the load page's load-state view. Each retry starts a new LoadPageCoroutine in
 * the fragment's lifecycle scope, so destroying the fragment cancels the load.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.measurement.CoroutineLauncher;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

// 重新加载监听器。
public final class ReloadLoadListener implements Callback.OnReloadListener, Serializable {
    public final LoadPageFragment owner;

    public ReloadLoadListener(LoadPageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReload(View v) {
        LoadPageFragment owner = this.owner;
        int defaultIndex = LoadPageFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // There is no guard here, so each tap launches a separate coroutine.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new LoadPageCoroutine(owner, null), 3, null);
    }
}

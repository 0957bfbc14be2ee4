/*
 * Retry handler for the fetch page's load-state view. Each retry launches a new FetchPageCoroutine
 * in the fragment's lifecycle scope, tying the load to that lifecycle.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.measurement.CoroutineLauncher;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

// 重新加载获取监听器 2。
public final class ReloadFetchListener2 implements Callback.OnReloadListener, Serializable {
    public final FetchPageFragment owner;

    public ReloadFetchListener2(FetchPageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReload(View v) {
        FetchPageFragment owner = this.owner;
        int defaultIndex = FetchPageFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Nothing is checked before launching, so every tap on retry starts another coroutine.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new FetchPageCoroutine(owner, null), 3, null);
    }
}

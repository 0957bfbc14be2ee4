/*
 * Retry handler for the writer book-category page's load-state view. Each retry launches a new
 * LoadCategoryCoroutine in the fragment's lifecycle scope, so the load stops with that lifecycle.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.measurement.CoroutineLauncher;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

// 重新加载页面监听器。
public final class ReloadPageListener implements Callback.OnReloadListener, Serializable {
    public final WriterBookCategoryFragment owner;

    public ReloadPageListener(WriterBookCategoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReload(View v) {
        WriterBookCategoryFragment owner = this.owner;
        int defaultFlag = WriterBookCategoryFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // No state is checked first, so repeated taps start one coroutine each.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new LoadCategoryCoroutine(owner, null), 3, null);
    }
}

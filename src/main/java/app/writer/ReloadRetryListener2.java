/*
 * Retry handler for the retry page's load-state view. Each retry calls the fragment's loadData
 * directly, with no condition and without launching a coroutine itself.
 */
package app.writer;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

// 重新加载重试监听器 2。
public final class ReloadRetryListener2 implements Callback.OnReloadListener, Serializable {
    public final RetryPageFragment owner;

    public ReloadRetryListener2(RetryPageFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReload(View v) {
        RetryPageFragment owner = this.owner;
        int defaultIndex = RetryPageFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.loadData();
    }
}

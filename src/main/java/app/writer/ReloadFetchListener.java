/*
 * Retry handler for the college-detail page's load-state view. Each retry starts a new
 * CollegeDetailLoader coroutine in the fragment's lifecycle scope, so the load ends with that
 * lifecycle.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.measurement.CoroutineLauncher;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

// 重新加载获取监听器。
public final class ReloadFetchListener implements Callback.OnReloadListener, Serializable {
    public final CollegeDetailFragment owner;

    public ReloadFetchListener(CollegeDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReload(View v) {
        CollegeDetailFragment owner = this.owner;
        int scrollThreshold = CollegeDetailFragment.scrollThreshold;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Every retry launches another coroutine, even while an earlier one is still running.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new CollegeDetailLoader(owner, null), 3, null);
    }
}

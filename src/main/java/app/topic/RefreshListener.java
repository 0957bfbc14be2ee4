/*
 * When the user swipes to refresh, this starts a new hot-topics loader coroutine in the vote-rank
 * fragment's lifecycle scope. The load is therefore cancelled if that lifecycle is destroyed
 * before the load finishes.
 */
package app.topic;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.measurement.CoroutineLauncher;

import kotlin.jvm.internal.Intrinsics;

// 刷新监听器。
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VoteRankFragment owner;

    public RefreshListener(VoteRankFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        VoteRankFragment owner = this.owner;
        int placeholderIndex = VoteRankFragment.PLACEHOLDER_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Each refresh creates a fresh loader instance, even if an earlier load is still running.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new HotTopicsLoader(owner, null), 3, null);
    }
}

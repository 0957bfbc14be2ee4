package app.writer;

import app.result.ActivityResultCallback;
import app.result.ActivityResultHelper;

import kotlin.jvm.internal.Intrinsics;

// 页面返回结果监听器：成功时重新加载。
public final class NetworkStateListener implements ActivityResultCallback {
    public final WithdrawFragment owner;

    public NetworkStateListener(WithdrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResultHelper result) {
        WithdrawFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Only an OK result reloads. A cancel leaves the page unchanged.
        if (result.isOk()) {
            int initialValue = WithdrawFragment.INITIAL_VALUE;
            owner.loadWriterDetail();
        }
    }
}

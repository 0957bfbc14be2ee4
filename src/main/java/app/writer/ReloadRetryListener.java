/*
 * Retry handler for the withdraw page's load-state view. Each retry calls loadWriterDetail, the
 * same reload that the route-result listener runs after a successful result.
 */
package app.writer;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

// 重新加载重试监听器。
public final class ReloadRetryListener implements Callback.OnReloadListener, Serializable {
    public final WithdrawFragment owner;

    public ReloadRetryListener(WithdrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReload(View v) {
        WithdrawFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.loadWriterDetail();
    }
}

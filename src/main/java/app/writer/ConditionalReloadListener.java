/*
 * Retry handler for the book-editing page's load-state view. When the fragment has a book id, it
 * relaunches the book-detail load in the fragment's lifecycle scope. With a null book id, retry
 * does nothing.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.measurement.CoroutineLauncher;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

// 条件重新加载监听器。
public final class ConditionalReloadListener implements Callback.OnReloadListener, Serializable {
    public final WriterEditBookFragment owner;

    public ConditionalReloadListener(WriterEditBookFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReload(View v) {
        WriterEditBookFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (owner.getBookId() != null) {
            // The lambda ignores its scope argument and passes only the continuation to the
            // suspend loader.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, (scope, continuation) -> LoadBookDetailCoroutineKt.loadBookDetail(owner, continuation), 3, null);
        }
    }
}

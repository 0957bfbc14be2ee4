/*
 * Retry handler for the writer book-center page's load-state view. Each retry calls the fragment's
 * loadBookData directly, with no condition, so every tap calls it again.
 */
package app.writer;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

// Reload clear listener.
public final class ReloadClearListener implements Callback.OnReloadListener, Serializable {
    public final WriterBookCenterFragment owner;

    public ReloadClearListener(WriterBookCenterFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReload(View v) {
        WriterBookCenterFragment owner = this.owner;
        int defaultIndex = WriterBookCenterFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.loadBookData();
    }
}

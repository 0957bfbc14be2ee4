/*
 * Reloads by calling the fragment's loadBookData directly. No coroutine is launched here, and no
 * precondition is checked first.
 */
package app.writer;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reload callback for WriterBookCenterFragment.
 */
public final class ViewReloadListenerD implements Callback.OnReloadListener, Serializable {
    public final WriterBookCenterFragment owner;

    @Override
    public final void onReload(View v) {
        WriterBookCenterFragment owner = this.owner;
        int defaultPosition = WriterBookCenterFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.loadBookData();

    }

    public ViewReloadListenerD(WriterBookCenterFragment owner) {
        this.owner = owner;
    }
}

package app.writer;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reload callback for BookCenterFragment.
 */
public final class ViewReloadListenerD implements Callback.OnReloadListener, Serializable {
    public final BookCenterFragment owner;

    @Override
    public final void onReload(View v) {
        BookCenterFragment owner = this.owner;
        int defaultPosition = BookCenterFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Reload reuses the fragment's own book loading instead of launching a coroutine here.
        owner.loadBookData();

    }

    public ViewReloadListenerD(BookCenterFragment owner) {
        this.owner = owner;
    }
}

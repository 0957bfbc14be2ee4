/*
 * Reload callback shared by two fragments through kind. Kind 0 reloads a BookCategoryFragment's
 * categories in a coroutine on its lifecycle scope. Any other kind asks a
 * BaseRefreshListFragment's controller to refresh. target is cast on reload, so the fragment
 * passed in must match kind.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.BaseLoadFragment;

import com.kingja.loadsir.callback.Callback;

import app.measurement.CoroutineLauncher;

import java.io.Serializable;

import refreshlist.BaseRefreshListFragment;
import refreshlist.RefreshLoadMoreHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ViewReloadListenerA implements Callback.OnReloadListener, Serializable {
    public final int kind;
    public final Object target;

    public ViewReloadListenerA(BaseLoadFragment target, int kind) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void onReload(View it) {
        switch (kind) {
            case 0:
                BookCategoryFragment owner = (BookCategoryFragment) target;
                int defaultIndex = BookCategoryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new LoadBookCategoriesContinuation(owner, null), 3, null);
                return;


            default:
                BaseRefreshListFragment owner2 = (BaseRefreshListFragment) target;
                int defaultState = BaseRefreshListFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                // The list branch hands off to the fragment's own controller instead of launching
                // a coroutine here, passing false.
                owner2.getController().refresh(false);
                return;


        }

    }
}

/*
 * Reload callback for a LoadSir load state. Kind 0 reloads a GroupDetailFragment's group detail
 * directly, and any other kind reloads a WriterBookCategoryFragment's category tab inside a
 * coroutine.
 */
package app.chat.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import app.base.BaseLoadFragment;
import app.writer.FenleiTabLoadCoroutineKt;
import app.writer.WriterBookCategoryFragment;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PageReloadListener implements Callback.OnReloadListener, Serializable {
    public final int kind;
    public final Object target;

    /**
     * The target is stored as a BaseLoadFragment and cast to the branch's subclass only when
     * onReload fires, so a mismatched kind fails at that point with ClassCastException.
     */
    public PageReloadListener(BaseLoadFragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override // com.kingja.loadsir.callback.Callback.OnReloadListener
    public final void onReload(View view) {
        switch (kind) {
            case 0:
                {
                    GroupDetailFragment fragment = (GroupDetailFragment) this.target;
                    fragment.loadGroupDetail();
                    return;
                }
            default:
                {
                    WriterBookCategoryFragment fragment = (WriterBookCategoryFragment) this.target;
                    // Tying the load to the fragment's lifecycle scope cancels it when that
                    // fragment is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FenleiTabLoadCoroutineKt.loadFenleiTab(fragment, continuation));
                    return;
                }
        }
    }
}

/*
 * Reload callback for a LoadSir load state. Kind 0 refreshes a ChatGroupListFragment's whole group
 * screen, and any other kind reloads a CollegeDetailFragment's article detail in a coroutine.
 */
package app.chat.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import app.base.BaseLoadFragment;
import app.writer.ArticleDetailLoadCoroutineKt;
import app.writer.CollegeDetailFragment;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StateReloadListener implements Callback.OnReloadListener, Serializable {
    public final int kind;
    public final Object target;

    /**
     * Only a BaseLoadFragment can be stored, and the cast to the branch's subclass happens on
     * reload, where it throws ClassCastException if kind and fragment don't match.
     */
    public StateReloadListener(BaseLoadFragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override // com.kingja.loadsir.callback.Callback.OnReloadListener
    public final void onReload(View view) {
        switch (kind) {
            case 0:
                {
                    ChatGroupListFragment fragment = (ChatGroupListFragment) this.target;
                    // The loading state shows first. The group list and its extras (applications,
                    // invitations) are then requested as separate loads.
                    fragment.showLoading();
                    fragment.loadGroupList();
                    fragment.loadGroupApply();
                    fragment.loadGroupInvite();
                    return;
                }
            default:
                {
                    CollegeDetailFragment fragment = (CollegeDetailFragment) this.target;
                    // The article load is launched in the fragment's lifecycle scope, so onReload
                    // returns at once and the load is cancelled if the fragment is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ArticleDetailLoadCoroutineKt.loadArticleDetail(fragment, continuation));
                    return;
                }
        }
    }
}

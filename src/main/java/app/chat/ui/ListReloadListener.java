/*
 * Reload callback for a LoadSir load state that restarts a fragment's data load when the user taps
 * to retry.
 */
package app.chat.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import app.base.BaseLoadFragment;
import app.writer.EvdeTorFragment;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 expects FragmentChatUserDetail, kind 1 EvdeTorFragment; any other kind reloads the page's
 * data. The target is cast only when reload fires.
 */
public final class ListReloadListener implements Callback.OnReloadListener, Serializable {
    public final int kind;
    public final Object target;

    /**
     * The constructor accepts only a BaseLoadFragment, so kinds 0 and 1 work only when that
     * fragment is also the subclass their branch casts to.
     */
    public ListReloadListener(BaseLoadFragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override // com.kingja.loadsir.callback.Callback.OnReloadListener
    public final void onReload(View view) {
        // Each branch calls one load method on the fragment and returns, and any asynchronous work
        // is left to that method.
        switch (kind) {
            case 0:
                {
                    FragmentChatUserDetail fragment = (FragmentChatUserDetail) this.target;
                    fragment.onLoadData();
                    return;
                }
            case 1:
                {
                    EvdeTorFragment fragment = (EvdeTorFragment) this.target;
                    fragment.loadWriterDetail();
                    return;
                }
            default:
                {
                    ((BaseLoadFragment) this.target).onLoadData();
                    return;
                }
        }
    }
}

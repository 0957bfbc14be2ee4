package app.chat.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import app.base.BaseLoadFragment;
import app.writer.ChapterDetailFetcher;
import app.writer.VolumeEditFragment;
import app.writer.EvdeTorFragment;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Kind 0 expects FragmentChatUserDetail, kind 1 EvdeTorFragment, and any other kind
 * VolumeEditFragment. The target is cast only when reload fires.
 */
public final class ListReloadListener implements Callback.OnReloadListener, Serializable {
    public final int kind;
    public final Object target;

    public ListReloadListener(BaseLoadFragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override // com.kingja.loadsir.callback.Callback.OnReloadListener
    public final void onReload(View view) {
        switch (kind) {
            case 0:
                {
                    FragmentChatUserDetail fragment = (FragmentChatUserDetail) this.target;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatUserDetailLoader(fragment, null));
                    return;
                }
            case 1:
                {
                    EvdeTorFragment fragment = (EvdeTorFragment) this.target;
                    fragment.loadData();
                    return;
                }
            default:
                {
                    VolumeEditFragment fragment = (VolumeEditFragment) this.target;
                    // Without a volume the reload does nothing, and the page stays in its current
                    // load state.
                    if (fragment.getVolume() != null) {
                        // This is tied to the fragment's lifecycle scope, so it is cancelled along
                        // with the fragment.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChapterDetailFetcher(fragment, null));
                    }
                    return;
                }
        }
    }
}

/*
 * Retry handler shared by two fragment types, chosen by kind. Kind 0 reloads volume details for
 * the volume-editing fragment when that fragment has a volume id. Every other kind refreshes a
 * list fragment through its loading controller.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import me.BaseFragment2;
import app.list.BaseListFragment;
import app.measurement.CoroutineLauncher;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadDispatcher implements Callback.OnReloadListener, Serializable {
    public final Object target;
    /**
     * Kind decides how target is cast in onReload. A fragment that does not match its kind fails
     * with ClassCastException only when retry is pressed, not at construction.
     */
    public final int kind;

    public ReloadDispatcher(BaseFragment2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReload(View v) {
        switch (this.kind) {
            case 0:
                FragmentWriterEditVolume fragment = (FragmentWriterEditVolume) this.target;
                int defaultMode = FragmentWriterEditVolume.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null volume id makes retry a no-op. The lambda passes only the continuation to
                // the suspend loader.
                if (fragment.getVolumeId() != null) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, 0, (scope, continuation) -> VolumeDetailLoadCoroutineKt.loadVolumeDetail(fragment, continuation), 3, null);
                }
                return;
            default:
                // Any kind other than 0, including negative values, lands here, so target must be
                // a BaseListFragment.
                BaseListFragment fragment2 = (BaseListFragment) this.target;
                int startPage = BaseListFragment.START_PAGE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.getLoadingController().refresh(false);
                return;
        }
    }
}

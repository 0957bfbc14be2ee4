/*
 * LoadSir reload callback shared by two fragments through kind. Kind 0 serves
 * WriterBookEditFragment and any other value serves WriterMidouFragment. Each branch reloads its
 * fragment's data in a coroutine on that fragment's lifecycle scope. target is cast on reload, so
 * kind must match the fragment given to the constructor.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.BaseLoadFragment;

import com.kingja.loadsir.callback.Callback;

import app.measurement.CoroutineLauncher;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ViewReloadListener implements Callback.OnReloadListener, Serializable {
    public final Object target;
    public final int kind;

    public ViewReloadListener(BaseLoadFragment target, int kind) {
        this.kind = kind;
        this.target = target;


    }

    @Override
    public final void onReload(View it) {
        switch (kind) {
            case 0:
                WriterBookEditFragment owner = (WriterBookEditFragment) target;
                int defaultIndex = WriterBookEditFragment.INITIAL_INT;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // With no book id there is nothing to load, so the reload does nothing.
                if (owner.getBookId() != null) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new LoadBookDetailCoroutine(owner, null), 3, null);
                }
                return;
            default:
                WriterMidouFragment owner2 = (WriterMidouFragment) target;
                int defaultIndex2 = WriterMidouFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                // This branch reloads unconditionally and starts a new loader each time.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner2), null, 0, new WriterDetailLoader(owner2, null), 3, null);
                return;
        }

    }
}

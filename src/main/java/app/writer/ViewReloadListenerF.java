/*
 * Reload callback shared by two fragments through kind, with each loader built inside a lambda.
 * Kind 0 loads a WriterInfoFragment through WriterDetailLoader2. Any other kind loads a
 * ShortcutWordFragment through ShortcutLoadCoroutine. The loader object is created when the
 * coroutine body runs, and every reload makes a fresh one.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.BaseLoadFragment;

import com.kingja.loadsir.callback.Callback;

import app.measurement.CoroutineLauncher;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ViewReloadListenerF implements Callback.OnReloadListener, Serializable {
    public final int kind;
    public final Object target;

    public ViewReloadListenerF(BaseLoadFragment target, int kind) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void onReload(View v) {
        switch (kind) {
            case 0:
                WriterInfoFragment owner1 = (WriterInfoFragment) target;
                Intrinsics.checkNotNullParameter(owner1, "this$0");
                // The lambda passes the launched coroutine's continuation to load, so the
                // suspending load runs inside that coroutine.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner1), null, 0, (scope, continuation) -> new WriterDetailLoader2(owner1).load(continuation), 3, null);
                return;



            default:
                ShortcutWordFragment owner2 = (ShortcutWordFragment) target;
                int defaultIndex2 = ShortcutWordFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner2), null, 0, (scope, continuation) -> new ShortcutLoadCoroutine(owner2).load(continuation), 3, null);
                return;




        }

    }
}

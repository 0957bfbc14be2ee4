/*
 * Reload callback that launches LoadChapterDetailContinuation on the WritingDataFragment's
 * lifecycle scope, so the work stops if that lifecycle ends. Each reload starts a new coroutine,
 * with no check for one already running.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.kingja.loadsir.callback.Callback;

import app.measurement.CoroutineLauncher;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ViewReloadListenerB implements Callback.OnReloadListener, Serializable {
    public final WritingDataFragment owner;

    @Override
    public final void onReload(View v) {
        WritingDataFragment this_ = owner;
        int defaultIndex = WritingDataFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this_), null, 0, new LoadChapterDetailContinuation(this_, null), 3, null);

    }

    public ViewReloadListenerB(WritingDataFragment owner) {
        this.owner = owner;
    }
}

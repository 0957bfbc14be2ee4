/*
 * Reload callback for ChapterFinishFragment that starts ChapterDetailCoroutine on the fragment's
 * lifecycle scope. It does so only when titleFlow holds a non-null value at the moment of the
 * reload; otherwise the reload does nothing.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.kingja.loadsir.callback.Callback;

import app.measurement.CoroutineLauncher;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ViewReloadListenerE implements Callback.OnReloadListener, Serializable {
    public final ChapterFinishFragment owner;

    @Override
    public final void onReload(View v) {
        ChapterFinishFragment this_ = owner;
        int defaultIndex = ChapterFinishFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        if (this_.titleFlow.getValue() != null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this_), null, 0, new ChapterDetailCoroutine(this_, null), 3, null);
        }

    }

    public ViewReloadListenerE(ChapterFinishFragment owner) {
        this.owner = owner;
    }
}

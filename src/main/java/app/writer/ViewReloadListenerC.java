/*
 * Reload callback for ChapterEditFragment that restarts the chapter detail load on the fragment's
 * lifecycle scope. The load is skipped while chapterId is null, so a reload before a chapter is
 * known leaves the page unchanged.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.kingja.loadsir.callback.Callback;

import app.measurement.CoroutineLauncher;

import java.io.Serializable;

import tuple.Pair2;
import kotlin.jvm.internal.Intrinsics;

public final class ViewReloadListenerC implements Callback.OnReloadListener, Serializable {
    public final ChapterEditFragment owner;

    @Override
    public final void onReload(View v) {
        ChapterEditFragment this_ = owner;
        Pair2<Integer, Integer> textSizeRange = ChapterEditFragment.textSizeRange;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        if (this_.chapterId != null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this_), null, 0, new EditChapterDetailCoroutine(this_, null), 3, null);
        }

    }

    public ViewReloadListenerC(ChapterEditFragment owner) {
        this.owner = owner;
    }
}

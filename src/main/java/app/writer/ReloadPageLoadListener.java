/*
 * Retry handler for the chapter-editing page's load-state view. When the fragment has a chapter
 * id, it starts a new ChapterLoadCoroutine in the fragment's lifecycle scope.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.measurement.CoroutineLauncher;
import app.tuple.ValuePair;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

// 重新加载页面加载监听器。
public final class ReloadPageLoadListener implements Callback.OnReloadListener, Serializable {
    public final ChapterEditFragment owner;

    public ReloadPageLoadListener(ChapterEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReload(View v) {
        ChapterEditFragment owner = this.owner;
        ValuePair<Integer, Integer> textSizeRange = ChapterEditFragment.textSizeRange;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The chapterId field is read directly. When it is null, retry does nothing and the
        // load-state view stays as it is.
        if (owner.chapterId != null) {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(owner), null, 0, new ChapterLoadCoroutine(owner, null), 3, null);
        }
    }
}

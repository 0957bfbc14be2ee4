/*
 * Retry handler for the chapter-finish page's load-state view. When the fragment has a chapter id,
 * retry reruns initView. With a null chapter id, retry does nothing.
 */
package app.writer;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.measurement.CoroutineLauncher;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

// 重新加载搜索监听器。
public final class ReloadSearchListener implements Callback.OnReloadListener, Serializable {
    public final WriterChapterFinishFragment owner;

    public ReloadSearchListener(WriterChapterFinishFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReload(View v) {
        WriterChapterFinishFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (owner.getChapterId() != null) {
            owner.initView();
        }
    }
}

package app.writer;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

// 加载数据重新加载监听器。
public final class LoadDataReloadListener implements Callback.OnReloadListener, Serializable {
    public final WriterDataFragment owner;

    public LoadDataReloadListener(WriterDataFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onReload(View v) {
        WriterDataFragment owner = this.owner;
        int defaultTab = WriterDataFragment.defaultTab;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Retry runs the page's load again (initView launches it in the fragment's lifecycle scope).
        owner.initView();
    }
}

package app.writer;

import android.widget.TextView;

import app.result.ActivityResultCallback;
import app.result.ActivityResultHelper;
import app.tuple.ValuePair;

import kotlin.jvm.internal.Intrinsics;

import writer.WriterBookVolumeData;

// 分卷选择结果监听器。
public final class VolumeResultListener implements ActivityResultCallback {
    public final ChapterEditFragment owner;

    public VolumeResultListener(ChapterEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResultHelper result) {
        ChapterEditFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (result.isOk()) {
            // Set on every OK result. If the extra is missing, volume becomes null and the label
            // is cleared.
            owner.volume = (WriterBookVolumeData) result.data.getParcelableExtra("volume");
            TextView textView = owner.getViewBinding().volumeText;
            WriterBookVolumeData writerBookVolumeData = owner.volume;
            // A null volume sets null text, which leaves the label empty.
            textView.setText(writerBookVolumeData != null ? writerBookVolumeData.getTicketName() : null);
        }
    }
}

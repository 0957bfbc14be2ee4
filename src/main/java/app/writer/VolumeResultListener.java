/*
 * Handles the result of the volume-picker route opened from the chapter editor. On success, it
 * stores the returned volume on the fragment and shows that volume's getTicketName value in the
 * volume text view. Any other result changes nothing.
 */
package app.writer;

import android.widget.TextView;

import app.router3.RouteResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import writer.WriterBookVolumeData;

// 分卷选择结果监听器。
public final class VolumeResultListener implements Function1<RouteResult, Unit> {
    public final ChapterEditFragment owner;

    public VolumeResultListener(ChapterEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Unit invoke(RouteResult result) {
        ChapterEditFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (result.isSuccess()) {
            // The volume is read from the parcelable extra under the key volume. If that extra is
            // absent, the stored volume becomes null.
            owner.setVolume((WriterBookVolumeData) result.getData().getParcelableExtra("volume"));
            TextView textView = owner.getBinding().volumeText;
            WriterBookVolumeData writerBookVolumeData = owner.getVolume();
            // The volume is read back through the getter, and a null volume clears the text.
            textView.setText(writerBookVolumeData != null ? writerBookVolumeData.getTicketName() : null);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Raises the reader's text size by one step per click, up to 40. The shared RotationIndex, the
 * footer's hint text and the page config are updated together.
 */
package app.listeners;

import android.view.View;

import jo.RotationIndex;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ReaderFooterBinding;

public final class FontSizeIncreaseListener implements View.OnClickListener {
    /**
     * Mutable holder of the current size; its value is changed in place, so whoever created the
     * listener sees the new size too.
     */
    public final RotationIndex $curTextSize;
    public final ReaderFooterBinding $this_setUI;
    public final ReaderSettingsHolder this$0;

    public FontSizeIncreaseListener(RotationIndex rotationIndex, ReaderFooterBinding readerFooterBinding, ReaderSettingsHolder readerSettingsHolder) {
        this.$curTextSize = rotationIndex;
        this.$this_setUI = readerFooterBinding;
        this.this$0 = readerSettingsHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RotationIndex rotationIndex = this.$curTextSize;
        ReaderFooterBinding readerFooterBinding = this.$this_setUI;
        ReaderSettingsHolder readerSettingsHolder = this.this$0;
        Intrinsics.checkNotNullParameter(rotationIndex, "$curTextSize");
        Intrinsics.checkNotNullParameter(readerFooterBinding, "$binding");
        Intrinsics.checkNotNullParameter(readerSettingsHolder, "this$0");
        int i = rotationIndex.value;
        // 40 is the upper cap: at 39 a click gives 40, and at 40 nothing changes, neither the
        // label nor the page config.
        if (i < 40) {
            int i2 = i + 1;
            rotationIndex.value = i2;
            readerFooterBinding.hintText.setText(String.valueOf(i2));
            // Reads back rotationIndex.value, which now equals i2, so the label and the page
            // config show the same size.
            readerSettingsHolder.reader.getPageConfig().setTextSize(rotationIndex.value);
        }
    }
}

/*
 * Lowers the paragraph spacing by 0.1 per click. Each click updates the presenter's paraSize, the
 * reader's page config and the panel label together.
 */
package app.listeners;

import android.view.View;

import java.math.BigDecimal;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.SettingsPanelBinding;

public final class SpacingDecreaseListener implements View.OnClickListener {
    public final SettingsPanelBinding $viewBinding;
    public final ReaderSettingsPresenter this$0;

    public SpacingDecreaseListener(ReaderSettingsPresenter readerSettingsPresenter, SettingsPanelBinding settingsPanelBinding) {
        this.this$0 = readerSettingsPresenter;
        this.$viewBinding = settingsPanelBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReaderSettingsPresenter readerSettingsPresenter = this.this$0;
        SettingsPanelBinding settingsPanelBinding = this.$viewBinding;
        Intrinsics.checkNotNullParameter(readerSettingsPresenter, "this$0");
        Intrinsics.checkNotNullParameter(settingsPanelBinding, "$viewBinding");
        // Spacing at or below 0 is left as it is. From 0.1, one click reaches exactly 0.0, after
        // which further clicks do nothing.
        if (!(readerSettingsPresenter.paraSize <= 0.0d)) {
            // Going through the string form and BigDecimal keeps the step exact in decimal, so 1.5
            // becomes 1.4 and the label shows a one-place value rather than a long binary tail.
            BigDecimal subtract = new BigDecimal(String.valueOf(readerSettingsPresenter.paraSize)).subtract(new BigDecimal("0.1"));
            Intrinsics.checkNotNullExpressionValue(subtract, "this.subtract(other)");
            readerSettingsPresenter.paraSize = subtract.doubleValue();
            readerSettingsPresenter.reader.getPageConfig().setParagraphSpacing(readerSettingsPresenter.paraSize);
            settingsPanelBinding.textThree.setText(String.valueOf(readerSettingsPresenter.paraSize));
        }
    }
}

/*
 * Runs on each color change in a picker that has a reset option. It shows the color as text and
 * stores the raw int as a tag on the text view, where the confirm listener reads it later. It also
 * recolors the preview and clears the style list's selection, so no preset row stays marked while
 * a custom color is shown.
 */
package com.frame.reader.style.dialog;

import databinding.ColorPickerWithResetBinding;
import com.jaredrummler.android.colorpicker.ColorPickerView;
import kotlin.jvm.internal.Intrinsics;
import r.ResourceColors;

public final class ColorChangeListener implements ColorPickerView.OnColorChangedListener {
    public final ColorPickerWithResetBinding binding;
    public final StyleListPresenter owner;

    public ColorChangeListener(ColorPickerWithResetBinding binding, StyleListPresenter owner) {
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public final void onColorChanged(int color) {
        ColorPickerWithResetBinding $binding = this.binding;
        StyleListPresenter this$0 = this.owner;
        Intrinsics.checkNotNullParameter($binding, "$binding");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        $binding.valueText.setText(ResourceColors.formatColor(color));
        // view tag id that holds the picked color
        $binding.valueText.setTag(2131296682, Integer.valueOf(color));
        $binding.previewBottom.setColor(color);
        // -1 means that no preset is chosen; renderStyleList then redraws the list against that
        // value.
        this$0.selectedIndex = -1;
        this$0.renderStyleList();
    }
}

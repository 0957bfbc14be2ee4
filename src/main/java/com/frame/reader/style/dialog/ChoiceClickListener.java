/*
 * Handles taps on two kinds of selectable row, chosen by mode. Mode 0 moves a style list
 * presenter's selection to the captured index and redraws the list. Any other mode marks one
 * reward item as selected in a reward amount picker, refreshes its rows and hides the keyboard
 * from its focused edit field. The target is cast to the type the mode expects, so the mode and
 * target passed to the constructor must match.
 */
package com.frame.reader.style.dialog;

import android.view.View;
import android.widget.EditText;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.activity.RewardAmountPicker;
import app.viewer.KeyboardUtils;

public final class ChoiceClickListener implements View.OnClickListener {
    /**
     * 0 means target is a StyleListPresenter; any other value means target is a
     * RewardAmountPicker.
     */
    public final int mode;
    public final Object target;
    public final int index;

    public ChoiceClickListener(Object target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                StyleListPresenter this$0 = (StyleListPresenter) this.target;
                int $count = this.index;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Tapping the row that is already selected does nothing; for example,
                // selectedIndex 2 with index 2 skips the redraw.
                if (this$0.selectedIndex != $count) {
                    this$0.selectedIndex = $count;
                    this$0.renderStyleList();
                    return;
                }
                return;
            default:
                RewardAmountPicker picker = (RewardAmountPicker) this.target;
                int $selected = this.index;
                Intrinsics.checkNotNullParameter(picker, "this$0");
                int j = 0;
                for (Object element : picker.getItems()) {
                    int next = j + 1;
                    // j starts at 0 and only turns negative after int overflow, so this throws
                    // only for a list longer than Integer.MAX_VALUE.
                    if (j < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RewardAmountPicker.RewardItem item = (RewardAmountPicker.RewardItem) element;
                    // Every item is rewritten, so the item at the captured position is selected
                    // and all others are cleared; an index outside the list leaves none selected.
                    picker.getItems().get(j).setSelect(j == $selected);
                    j = next;
                }
                picker.refreshRows();
                EditText editText = picker.getFocusedEdit();
                // A null focused edit throws instead of skipping the keyboard step, and by then
                // the rows have already been refreshed.
                if (editText != null) {
                    KeyboardUtils.hideKeyboard(editText);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editText");
                    throw null;
                }
        }
    }
}

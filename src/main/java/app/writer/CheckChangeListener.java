/*
 * Keeps the owner fragment's optionChecked flag in step with a toggle and passes that flag to the
 * visibility helper for the option panel.
 */
package app.writer;

import android.widget.CompoundButton;

import app.util2.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

// 选中状态更改监听器。
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ToggleOptionFragment owner;

    public CheckChangeListener(ToggleOptionFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ToggleOptionFragment owner = this.owner;
        int defaultIndex = ToggleOptionFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The flag is stored first because the next call reads it back from the owner instead of
        // using isChecked.
        owner.optionChecked = isChecked;
        ViewUtils.setVisibleOrGone(owner.getViewBinding().optionPanel, owner.optionChecked);
    }
}

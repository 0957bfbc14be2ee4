/*
 * Stores a compound button's checked state as the reader display's show-read-time flag on the
 * fragment's view model, then calls update so the change is applied.
 */
package app.bookstore.ui;

import android.widget.CompoundButton;

public final class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReaderSettingFragment fragment;

    @Override public final void onCheckedChanged(CompoundButton it, boolean z) {
        ReaderSettingFragment fragment = this.fragment;
        fragment.getViewModel().displayType.setShowReadTime(z);
        fragment.getViewModel().update();
    }

    public SettingsCheckListener(ReaderSettingFragment readerSettingFragment) {
        this.fragment = readerSettingFragment;
    }
}

/*
 * Handles the exclusive-listening switch in reader settings. Turning it on doesn't set anything
 * here; it shows a confirmation on the reader activity with a CheckedStateUpdater built from the
 * binding and EnableSettingAction as the two callbacks. Turning it off sets ignoreAudioFocus to
 * false at once, with no prompt.
 */
package ui.click;

import android.widget.CompoundButton;

import app.binding.ReaderSettingsBinding;
import app.ui.widget.DialogHelperKt;
import tts.AudioFocusSettings;

public final class ExclusiveReadToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ReaderSettingsHolder second;
    public final ReaderSettingsBinding third;

    public ExclusiveReadToggleListener(ReaderSettingsHolder second, ReaderSettingsBinding third) {
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl2) {
        ReaderSettingsHolder readerSettingsHolder = this.second;
        ReaderSettingsBinding readerSettingsBinding = this.third;
        if (bl2) {
            DialogHelperKt.showConfirmDialogForActivity(readerSettingsHolder.reader, readerSettingsHolder.reader.getString(com.mileno.book.R.string.xb_tips), "开启听书独占后，在后台听书时启动游戏不会暂停听书，需要手动暂停", readerSettingsHolder.reader.getString(com.mileno.book.R.string.xb_cancel), readerSettingsHolder.reader.getString(com.mileno.book.R.string.xb_confirm), -1f, new CheckedStateUpdater(readerSettingsBinding), EnableSettingAction.INSTANCE);
        } else {
            AudioFocusSettings.INSTANCE.setIgnoreAudioFocus(false);
        }
    }
}

/*
 * Saves each checked state of a reader switch to the reader-setting store, then passes the same
 * boolean to the view model of the holder's reader. The store write happens first, so the value is
 * persisted even if the view-model call fails.
 */
package ui.click;

import android.widget.CompoundButton;

import app.cache3.CacheStores;
import app.reader.ReaderSettings;
import kotlin.jvm.internal.Intrinsics;

public final class ReadVolumeTurnPageListener implements CompoundButton.OnCheckedChangeListener {

    public final ReaderSettingsHolder owner;

    public ReadVolumeTurnPageListener(ReaderSettingsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ReaderSettingsHolder holder = this.owner;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ReaderSettings settings = ReaderSettings.INSTANCE;
        CacheStores.INSTANCE.getReaderSetting().putBoolean("KEY_READ_VOLUME_TURN_PAGE", z);
        holder.reader.getViewModel().setNightModeOn(z);
    }
}

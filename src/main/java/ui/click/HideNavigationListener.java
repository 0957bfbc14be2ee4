package ui.click;

import android.widget.CompoundButton;

import com.frame.reader.ui.ActivityBaseReader;

import app.cache3.CacheStores;
import app.reader.ReaderSettings;
import kotlin.jvm.internal.Intrinsics;

public final class HideNavigationListener implements CompoundButton.OnCheckedChangeListener {

    public final ReaderSettingsHolder owner;

    public HideNavigationListener(ReaderSettingsHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ReaderSettingsHolder holder = this.owner;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        ReaderSettings settings = ReaderSettings.INSTANCE;
        // The order is: save, update the view model, refresh the status bar, then reset the reader
        // if needed.
        CacheStores.INSTANCE.getReaderSetting().putBoolean("KEY_HIDE_NAVIGATION_1", z);
        ActivityBaseReader reader = holder.reader;
        reader.getViewModel().hideNavigation = z;
        reader.updateStatusBar();
        if (reader.getViewModel().needsReset) {
            // The current mode is captured before reset and restored after it, so the reset does
            // not change the page mode.
            int mode = reader.getReaderController().getCurrentMode();
            reader.getReaderController().reset();
            reader.getReaderController().restoreMode(mode);
        }
    }
}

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
        reader.getViewModel().setAutoPageTurn(z);
        reader.updateStatusBar();
        if (reader.getReaderController().pageView.hasPageMode()) {
            // Auto reading was built for the old page size: its speed is captured before the
            // stop and restored after it, so the restart does not change the speed.
            int mode = settings.getAutoReadSpeed();
            reader.getReaderController().pageView.stopAutoRead();
            reader.getReaderController().pageView.startAutoRead(mode);
        }
    }
}

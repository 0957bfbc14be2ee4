/*
 * Persists the listen-book flow tip switch: every checked change writes the new state under
 * KEY_LISTEN_BOOK_FLOW_TIP in the reader-setting store.
 */
package app.listeners;

import android.widget.CompoundButton;

import app.cache3.CacheStores;
import app.reader.ReaderSettings;

public final class FlowTipSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Holds no state, so the one shared INSTANCE can serve every switch it is set on.
     */
    public static final FlowTipSwitchListener INSTANCE = new FlowTipSwitchListener();

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ReaderSettings readerSettings = ReaderSettings.INSTANCE;
        CacheStores.INSTANCE.getReaderSetting().putBoolean("KEY_LISTEN_BOOK_FLOW_TIP", isChecked);
    }
}

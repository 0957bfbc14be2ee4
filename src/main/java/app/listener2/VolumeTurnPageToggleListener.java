/*
 * A stateless shared listener that saves a switch's checked state as the volume-key page-turn
 * preference.
 */
package app.listener2;

import android.widget.CompoundButton;

import app.reader.ReaderSettings;
import app.cache3.CacheStores;

public final class VolumeTurnPageToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final VolumeTurnPageToggleListener INSTANCE = new VolumeTurnPageToggleListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int pageTurn = ListenFragment.DEFAULT_PAGE_TURN;
        ReaderSettings readerSettings = ReaderSettings.INSTANCE;
        // Writes under KEY_READ_VOLUME_TURN_PAGE on every change. Key handling elsewhere must read
        // the same key.
        CacheStores.INSTANCE.getReaderSetting().putBoolean("KEY_READ_VOLUME_TURN_PAGE", isChecked);
    }
}

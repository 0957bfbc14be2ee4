/*
 * A stateless shared listener that saves a switch's checked state as the reader's full-screen
 * preference.
 */
package app.listener2;

import android.widget.CompoundButton;

import app.reader.ReaderSettings;
import app.cache3.CacheStores;

public final class FullScreenToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final FullScreenToggleListener INSTANCE = new FullScreenToggleListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int pageTurn = ListenFragment.DEFAULT_PAGE_TURN;
        ReaderSettings readerSettings = ReaderSettings.INSTANCE;
        // Writes the value under KEY_FULL_SCREEN on every change. Nothing here applies it to an
        // open screen.
        CacheStores.INSTANCE.getReaderSetting().putBoolean("KEY_FULL_SCREEN", isChecked);
    }
}

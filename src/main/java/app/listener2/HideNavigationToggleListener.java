/*
 * A stateless shared listener that saves a switch's checked state as the reader's hide-navigation
 * preference.
 */
package app.listener2;

import android.widget.CompoundButton;

import app.reader.ReaderSettings;
import app.cache3.CacheStores;

public final class HideNavigationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final HideNavigationToggleListener INSTANCE = new HideNavigationToggleListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int pageTurn = ListenFragment.DEFAULT_PAGE_TURN;
        ReaderSettings readerSettings = ReaderSettings.INSTANCE;
        // Writes under KEY_HIDE_NAVIGATION_1 on every change. Readers of this setting must use the
        // same key.
        CacheStores.INSTANCE.getReaderSetting().putBoolean("KEY_HIDE_NAVIGATION_1", isChecked);
    }
}

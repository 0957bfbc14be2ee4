/*
 * A stateless shared listener that passes a switch's checked state to the reader's listen-flow tip
 * setting.
 */
package app.listener2;

import android.widget.CompoundButton;

import app.reader.ReaderSettings;

public final class ReadOptionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public static final ReadOptionToggleListener INSTANCE = new ReadOptionToggleListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int pageTurn = ListenFragment.DEFAULT_PAGE_TURN;
        // Unlike the other toggles here, this one stores the value through ReaderSettings rather
        // than writing a cache key itself.
        ReaderSettings.INSTANCE.setListenBookFlowTip(isChecked);
    }
}

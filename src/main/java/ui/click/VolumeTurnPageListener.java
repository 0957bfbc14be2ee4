/*
 * Stateless and shared through INSTANCE, so one object can serve any switch. Each change writes
 * its boolean straight into a single ReaderSettings flag.
 */
package ui.click;

import android.widget.CompoundButton;

import app.reader.ReaderSettings;

public final class VolumeTurnPageListener implements CompoundButton.OnCheckedChangeListener {

    public static final VolumeTurnPageListener INSTANCE = new VolumeTurnPageListener();

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ReaderSettings.INSTANCE.setListenBookFlowTip(z);
    }
}

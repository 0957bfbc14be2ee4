package app.click2;

import android.widget.CompoundButton;

/**
 * Keeps a button's checked state equal to its selected state.
 */
public final class ToggleSyncListener implements CompoundButton.OnCheckedChangeListener {
    public static final ToggleSyncListener instance = new ToggleSyncListener();

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Undoes every user toggle; the nested call sees equal states and changes nothing.
        compoundButton.setChecked(compoundButton.isSelected());
    }
}

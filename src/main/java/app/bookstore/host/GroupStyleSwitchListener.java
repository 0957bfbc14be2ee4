/*
 * Handles the group-style toggle: it stores the checked state in the settings config, shows or
 * hides the group-style row to match, and then saves the settings.
 */
package app.bookstore.host;

import android.view.View;
import android.widget.CompoundButton;

public final class GroupStyleSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ReadSettingsFragment owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        this.owner.getSettings().config.setGroupStyleEnabled(checked);
        View groupStyle = this.owner.getViewBinding().llBookGroupStyle;
        // 0 is View.VISIBLE and 8 is View.GONE, so unchecking removes the row from the layout
        // instead of leaving blank space.
        groupStyle.setVisibility(checked ? 0 : 8);
        this.owner.getSettings().save();
    }

    public GroupStyleSwitchListener(ReadSettingsFragment readSettingsFragment) {
        this.owner = readSettingsFragment;
    }
}

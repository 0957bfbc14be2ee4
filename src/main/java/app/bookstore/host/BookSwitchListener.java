/*
 * Persists the book-switch toggle: each checked-state change is written into the owner fragment's
 * settings config, and the settings are saved at once.
 */
package app.bookstore.host;

import android.widget.CompoundButton;

public final class BookSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ReadSettingsFragment owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        this.owner.getSettings().config.setBookSwitchEnabled(checked);
        this.owner.getSettings().save();
    }

    public BookSwitchListener(ReadSettingsFragment readSettingsFragment) {
        this.owner = readSettingsFragment;
    }
}

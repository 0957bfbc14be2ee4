/*
 * Each toggle writes isChecked straight through, and the listener keeps no state beyond kind and
 * target. Kind 0 writes the flag to the chat config cache and then updates the settings views, and
 * other kinds set it on a chapter data object.
 */
package app.chat.ui;

import android.view.View;
import android.widget.CompoundButton;

import app.cache3.CacheStores;
import writer.WriterBookChapterData;

/**
 * Kind 0 drives the chat notification settings. Any other kind copies the switch state into a
 * writer chapter's selected flag.
 */
public final class NotifySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public NotifySwitchListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (kind) {
            case 0:
                {
                    ChatSettingsFragment fragment = (ChatSettingsFragment) this.target;
                    CacheStores stores = CacheStores.INSTANCE;
                    stores.getChatConfig().putBoolean("KEY_NOTIFY_ENABLE", isChecked);
                    View llRingtone = fragment.getViewBinding().llRingtone;
                    // Visibility is read back from the store rather than from isChecked, and after
                    // the put the two agree: unchecking reads false, so both rows become GONE (8),
                    // while checking makes them VISIBLE (0).
                    llRingtone.setVisibility(stores.getChatConfig().getBoolean("KEY_NOTIFY_ENABLE", true) ? 0 : 8);
                    View llVibrate = fragment.getViewBinding().llVibrate;
                    llVibrate.setVisibility(stores.getChatConfig().getBoolean("KEY_NOTIFY_ENABLE", true) ? 0 : 8);
                    // Only turning notifications on resets the sub-switches, ringtone on and
                    // vibrate off, and turning them off just hides the rows and leaves those
                    // switches as they were.
                    if (isChecked) {
                        fragment.getViewBinding().swRingtone.setChecked(true);
                        fragment.getViewBinding().swVibrate.setChecked(false);
                    }
                    return;
                }
            default:
                {
                    WriterBookChapterData item = (WriterBookChapterData) this.target;
                    item.setSelected(isChecked);
                    return;
                }
        }
    }
}

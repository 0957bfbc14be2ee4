/*
 * Stateless shared listener that saves a ringtone switch's checked state under KEY_RINGTONE_ENABLE
 * in the chat config cache and has no other side effect.
 */
package app.chat.ui;

import android.widget.CompoundButton;

import app.cache3.CacheStores;

public final class RingtoneSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static final RingtoneSwitchListener INSTANCE = new RingtoneSwitchListener();

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CacheStores.INSTANCE.getChatConfig().putBoolean("KEY_RINGTONE_ENABLE", isChecked);
    }
}

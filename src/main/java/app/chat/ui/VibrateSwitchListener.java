/*
 * Stateless shared listener that saves a vibrate switch's checked state under KEY_VIBRATE_ENABLE
 * in the chat config cache and has no other side effect.
 */
package app.chat.ui;

import android.widget.CompoundButton;

import app.cache3.CacheStores;

public final class VibrateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public static final VibrateSwitchListener INSTANCE = new VibrateSwitchListener();

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CacheStores.INSTANCE.getChatConfig().putBoolean("KEY_VIBRATE_ENABLE", isChecked);
    }
}

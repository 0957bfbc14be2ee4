/*
 * Keeps one boolean, whether audio focus is ignored, in a SecurePreferences file. It exposes that
 * boolean as a property whose getter and setter go through getBoolean and putBoolean.
 */
package tts

import core.AppContext
import securestore.PreferenceStore
import securestore.SecurePreferences

object AudioFocusSettings : PreferenceStore {
    private val preferences = SecurePreferences(
        AppContext.application, "xb_tts_config"
    )

    private val ignoreAudioFocusPref =
        PreferenceStore.BooleanPreference("ignore_audio_focus", false)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.putBoolean(key, value)
    }

    /**
     * Reads false until a value has been stored, because that is the preference's default.
     */
    var ignoreAudioFocus: Boolean
        get() = getBoolean(ignoreAudioFocusPref.key, ignoreAudioFocusPref.defaultValue)
        set(value) = putBoolean(ignoreAudioFocusPref.key, value)
}

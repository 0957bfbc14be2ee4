/*
 * Keeps the chosen app language in the config store as a locale string and applies it through
 * AppCompat's per-app locale API.
 */
package app.settings2

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.cache3.CacheStores
import java.util.Locale

object LanguageManager {
    val defaultLocale: Locale = Locale.TAIWAN

    // Supported locales, each paired with a resource id; the first entry is the fallback
    val supportedLocales: Array<Pair<Locale, Int>> = arrayOf(
        Pair(Locale.CHINA, 2131821275),
        Pair(defaultLocale, 2131821193),
        Pair(Locale.ENGLISH, 2131821182),
        Pair(Locale.forLanguageTag("th-TH"), 2131821475),
    )
    /**
     * The stored value is compared with Locale.toString(), so Locale.CHINA matches "zh_CN". An
     * empty store is seeded with the first entry. An unknown value also falls back to that entry
     * but is not rewritten.
     */
    fun getCurrentLanguage(): Pair<Locale, Int> {
        var lan = CacheStores.config.getString("KEY_SIMPLE_LANGUAGE")
        if (lan.isEmpty()) {
            lan = supportedLocales.first().first.toString()
            CacheStores.config.putString("KEY_SIMPLE_LANGUAGE", lan)
        }
        return supportedLocales.find { it.first.toString() == lan } ?: supportedLocales.first()
    }
    /**
     * Applies only the single locale resolved from the store.
     */
    fun applyAppLocale() {
        AppCompatDelegate.setApplicationLocales(
            LocaleListCompat.create(
                (getCurrentLanguage().first)
            )
        )
    }
}

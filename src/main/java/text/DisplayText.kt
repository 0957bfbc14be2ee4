package text

import android.icu.text.Transliterator
import app.settings2.LanguageManager

/**
 * The text as the chosen language shows it: traditional characters when the app's language is the
 * traditional one (LanguageManager.defaultLocale), otherwise unchanged.
 */
fun String.toDisplayText(): String =
    if (LanguageManager.getCurrentLanguage().first == LanguageManager.defaultLocale) {
        Transliterator.getInstance("Hans-Hant").transliterate(this)
    } else this

/**
 * The text in simplified characters, so that titles written either way compare equal.
 */
fun String.toMatchText(): String = Transliterator.getInstance("Hant-Hans").transliterate(this)

package text

import adsdk.util.AdUtils
import android.icu.text.Transliterator

/**
 * The text as the chosen language shows it: AdUtils.convertLanguage (traditional characters when the
 * app's language is the traditional one, LanguageManager.defaultLocale; otherwise unchanged).
 */
fun String?.toDisplayText(): String = AdUtils.convertLanguage(this)

@JvmName("displayText")
fun toDisplayText(text: String?): String = AdUtils.convertLanguage(text)

/**
 * The text in simplified characters, so that titles written either way compare equal.
 */
fun String.toMatchText(): String = Transliterator.getInstance("Hant-Hans").transliterate(this)

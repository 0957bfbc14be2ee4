package app.text

import adsdk.util.AdUtils

/** The text in the language the user chose: AdUtils.convertLanguage. */
object TextConverter {
    fun convert(text: String?): String = AdUtils.convertLanguage(text)

    fun translateText(text: String?): String = AdUtils.convertLanguage(text)
}

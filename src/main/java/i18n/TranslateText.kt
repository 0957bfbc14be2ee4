package i18n

import adsdk.util.AdUtils

/** The text in the language the user chose: AdUtils.convertLanguage. */
fun translateText(text: String?): String = AdUtils.convertLanguage(text)

@JvmName("translate")
fun String?.translateText(): String = AdUtils.convertLanguage(this)

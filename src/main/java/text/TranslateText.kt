package text

import adsdk.util.AdUtils

/** The text in the language the user chose, under the names its callers use: AdUtils.convertLanguage. */
fun localizeText(text: String?): String = AdUtils.convertLanguage(text)

fun convertText(text: String?): String = AdUtils.convertLanguage(text)

fun formatTitle(text: String?): String = AdUtils.convertLanguage(text)

fun String?.localized(): String = AdUtils.convertLanguage(this)

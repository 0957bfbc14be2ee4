package text

import adsdk.util.AdUtils

/** The text in the language the user chose: AdUtils.convertLanguage. */
fun translateText(text: String?): String = AdUtils.convertLanguage(text)

fun localizeText(text: String?): String = AdUtils.convertLanguage(text)

fun convertText(text: String?): String = AdUtils.convertLanguage(text)

fun formatTitle(text: String?): String = AdUtils.convertLanguage(text)

fun String?.t(): String = AdUtils.convertLanguage(this)

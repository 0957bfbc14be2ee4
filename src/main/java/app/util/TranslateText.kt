package app.util

import adsdk.util.AdUtils

/** The text in the language the user chose: AdUtils.convertLanguage. */
fun localizeText(text: String?): String = AdUtils.convertLanguage(text)

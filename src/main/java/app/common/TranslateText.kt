package app.common

import adsdk.util.AdUtils

/** The text in the language the user chose: AdUtils.convertLanguage. */
fun String?.translateText(): String = AdUtils.convertLanguage(this)

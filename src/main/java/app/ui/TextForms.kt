package app.ui

import adsdk.util.AdUtils

/** The text shown to the user, in the language the user chose (AdUtils.convertLanguage). */
fun getText(text: String): String = AdUtils.convertLanguage(text)

package util

import adsdk.util.AdUtils

/** This text in the language the user chose (AdUtils.convertLanguage). */
fun String.localized(): String = AdUtils.convertLanguage(this)

/** This text as an Int, or [default] when it is empty or not a number. */
fun String.parseIntOrDefault(default: Int = 0): Int = trim().toIntOrNull() ?: default

package util

import adsdk.util.AdUtils

/** A page title in the language the user chose (AdUtils.convertLanguage), in the property form the pages read. */
val String.titleOf: String get() = AdUtils.convertLanguage(this)

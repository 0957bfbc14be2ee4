package strings

import adsdk.util.AdUtils

/** The text without spaces and line breaks: AdUtils.removeSpacesAndNewlines. */
fun String?.removeSpacesAndNewlines(): String = AdUtils.removeSpacesAndNewlines(this)

/** The number the text holds, else [defaultValue]: AdUtils.toIntOrDefault. */
fun String?.parseIntWithDefault(defaultValue: Int = 0): Int = AdUtils.toIntOrDefault(this, defaultValue)

/** The time as a span relative to now: AdUtils.toFriendlyTime. */
fun String?.formatFriendlyTimeWithDefault(format: String = "yyyy-MM-dd HH:mm:ss"): String = AdUtils.toFriendlyTime(this, format)

/** The text in the language the user chose: AdUtils.convertLanguage. */
fun String?.translate(): String = AdUtils.convertLanguage(this)

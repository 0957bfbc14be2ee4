package textkit

import adsdk.util.AdUtils

/** The text in the language the user chose: AdUtils.convertLanguage. */
object TextKit {
    fun toDisplayText(text: String?): String = AdUtils.convertLanguage(text)
}

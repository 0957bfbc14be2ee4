package date

import adsdk.util.AdUtils

/** The shelf rows' friendly form of a "yyyy-MM-dd HH:mm:ss" time, as AdUtils.toFriendlyTime gives it. */
object DateFormatter {
    fun format(time: String?): String = AdUtils.toFriendlyTime(time, "yyyy-MM-dd HH:mm:ss")
}

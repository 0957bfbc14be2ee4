/*
 * Enumerates listening timer choices, each carrying a duration or count, a display label passed
 * through AdUtils.convertLanguage, and a type tag of "time" or "page" that isPageType checks.
 */
package app.listen.session

import adsdk.util.AdUtils

/**
 * For "time" entries seconds holds a duration, so TEN_MINUTE is 60 times 10, giving 600; CLOSE
 * uses -1, DIY_HOUR starts at 0, and seconds is a var so it can be changed later.
 */
enum class SpeechTimer(var seconds: Int, val label: String, val type: String) {
    CLOSE(-1, AdUtils.convertLanguage("不开启"), "time"),
    TEN_MINUTE(60.times(10), AdUtils.convertLanguage("10分钟"), "time"),
    TWENTY_MINUTE(60.times(20), AdUtils.convertLanguage("20分钟"), "time"),
    THIRTY_MINUTE(60.times(30), AdUtils.convertLanguage("30分钟"), "time"),
    SIXTY_MINUTE(60.times(60), AdUtils.convertLanguage("60分钟"), "time"),
    ONE_PAGE(1, AdUtils.convertLanguage("听完本章"), "page"),
    TWO_PAGE(2, AdUtils.convertLanguage("听完2章"), "page"),
    THREE_PAGE(3, AdUtils.convertLanguage("听完3章"), "page"),
    TEN_PAGE(10, AdUtils.convertLanguage("听完10章"), "page"),
    DIY_HOUR(0, AdUtils.convertLanguage("自定义"), "time");

    fun isPageType(): Boolean = "page" == type
}

package app.keys

import ads.AppConfig

/** Whether an ad key names a position that the ad configuration has switched on. */
object KeyValidator {
    fun isValid(key: String): Boolean = AppConfig.isAdEnabled(key)
}

/*
 * Reads the build flavor once, lowercased, and maps it to a Chinese channel label, so "Google"
 * becomes "谷歌" and unknown flavors give an empty label.
 */
package app.channel

import app.net.AppConfig
import core.AppContext

object ChannelInfo {
    val flavor: String by lazy {
        AppConfig.get(AppContext.context, "FLAVOR").toString().lowercase()
    }

    val channelName: String
        get() = when (flavor) {
            "google" -> "谷歌"
            "huawei" -> "华为"
            "external" -> "外部"
            "external2" -> "外部2"
            "oversea" -> "海外"
            "official" -> "官网"
            else -> ""
        }
}

/*
 * Tags Firebase Crashlytics reports with the user's id and profile fields, plus the debug flag,
 * channel flavor and ENV config value, so crashes can be filtered by user and build. The instance
 * comes lazily from CrashlyticsProviderFactory on first call.
 */
package app.analytics

import core.AppContext
import app.channel.ChannelInfo
import app.net.AppConfig
import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsKeys {


    private val crashlyticsLazy by lazy(CrashlyticsProviderFactory)

    fun setCrashlyticsKeys(userId: String, nickname: String, avatar: String, email: String) {
        // The lazy value is typed Any; this cast throws ClassCastException if the factory ever
        // returns another type.
        val crashlytics = crashlyticsLazy as FirebaseCrashlytics
        crashlytics.setUserId(userId)
        val writer = crashlytics
        writer.setCustomKey("NICKNAME", nickname)
        writer.setCustomKey("AVATAR", avatar)
        writer.setCustomKey("EMAIL", email)
        writer.setCustomKey("TEST", AppContext.isDebugMode().toString())
        writer.setCustomKey("CHANNEL", ChannelInfo.flavor)
        val env = AppConfig.get(AppContext.context, "ENV")
        writer.setCustomKey("ENV", env.toString())
    }
}

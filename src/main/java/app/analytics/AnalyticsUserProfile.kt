/*
 * Pushes a signed-in user's id and profile fields into Firebase Analytics as user properties,
 * getting the instance lazily from AnalyticsProviderFactory on first call.
 */
package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsUserProfile {

    private val analyticsLazy by lazy(AnalyticsProviderFactory)

    fun setUserProfile(userId: String, nickname: String, avatar: String, email: String) {
        // The lazy value is typed Any, so this cast must match what the factory returns.
        val analytics = analyticsLazy as FirebaseAnalytics
        analytics.setUserId(userId)
        analytics.setUserProperty("nickname", nickname)
        analytics.setUserProperty("avatar", avatar)
        analytics.setUserProperty("email", email)
    }

}

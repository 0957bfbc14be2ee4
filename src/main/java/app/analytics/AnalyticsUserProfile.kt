package app.analytics

import com.google.firebase.analytics.FirebaseAnalytics
import z8.l1_2

object AnalyticsUserProfile {

    private val analyticsLazy by lazy(AnalyticsProviderFactory)

    fun setUserProfile(userId: String, nickname: String, avatar: String, email: String) {
        val analytics = analyticsLazy as FirebaseAnalytics
        // The user id is submitted to an executor, so it may be applied after the three fields
        // below.
        analytics.a.a.execute(
            l1_2(
                analytics.a,
                userId
            )
        )
        analytics.a.a(null, "nickname", nickname, false)
        analytics.a.a(null, "avatar", avatar, false)
        analytics.a.a(null, "email", email, false)
    }

}

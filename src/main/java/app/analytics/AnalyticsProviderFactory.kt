/*
 * Supplies the FirebaseAnalytics instance for the application context, returned as Any so it can
 * back a lazy delegate.
 */
package app.analytics

import core.AppContext
import com.google.firebase.analytics.FirebaseAnalytics

object AnalyticsProviderFactory : (() -> Any) {
    override fun invoke(): Any {
        return FirebaseAnalytics.getInstance(AppContext.context)
    }
}

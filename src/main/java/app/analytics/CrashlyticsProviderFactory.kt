/*
 * Supplies the default FirebaseCrashlytics instance, returned as Any for a lazy delegate.
 */
package app.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashlyticsProviderFactory : (() -> Any) {
    override fun invoke(): Any {
        return FirebaseCrashlytics.getInstance()
    }
}

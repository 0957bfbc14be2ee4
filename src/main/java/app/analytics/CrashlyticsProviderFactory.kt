package app.analytics

import java.util.Objects

object CrashlyticsProviderFactory : (() -> Any) {
    override fun invoke(): Any {
        val apps = pa.d_2.b()
        apps.a()
        val componentRuntime = apps.d.a(ua.h_2::class.java)
        // Throws NullPointerException with this message if the lookup returns null.
        return Objects.requireNonNull(componentRuntime, "FirebaseCrashlytics component is not present.")
    }
}

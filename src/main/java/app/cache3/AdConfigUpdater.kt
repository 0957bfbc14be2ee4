/*
 * Suspends while the ad config is refreshed for the application context.
 */
package app.cache3

import ads.AppConfig
import core.AppContext

object AdConfigUpdater {

    suspend fun update() {
        AppConfig.update(AppContext.application)
    }
}

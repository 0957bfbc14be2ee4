/*
 * Suspends while AdManager refreshes the ad configuration for the application context.
 */
package app.cache

import app.ad.AdManager
import app.router3.AppHolder

/**
 * 检查广告配置
 */
suspend fun checkAd() {
    AdManager.updateAdConfig(AppHolder.application)
}

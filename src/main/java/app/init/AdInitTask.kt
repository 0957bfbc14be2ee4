/*
 * Initializes the ad SDKs from the locally cached ad config, then refreshes that config in a
 * main-thread coroutine.
 */
package app.init

import android.app.Application
import app.ad.AdManager
import app.ad2.AdConfigData
import app.cache3.CacheStores
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import startup.AppInitTask

/**
 * 广告SDK初始化，委托 AdManager 统一管理
 */
class AdInitTask : AppInitTask {
    override fun initialize(application: Application) {
        // 用本地缓存的广告配置初始化
        val cachedConfig = CacheStores.getAdConfig()
            .getList("KEY_AD_CONFIG", AdConfigData::class.java)
        // A missing or empty cached list skips SDK setup here, but the refresh below still runs.
        if (!cachedConfig.isNullOrEmpty()) {
            AdManager.initSdks(application, cachedConfig)
        }
        // 在主线程协程中刷新广告配置
        GlobalScope.launch(Dispatchers.Main) {
            // GlobalScope ties this refresh to no lifecycle, so initialize returns before it
            // finishes.
            AdManager.refreshConfig(application)
        }
    }
}

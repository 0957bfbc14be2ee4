/*
 * Startup task whose type selects one of two setups. Type 0 sets up billing: it requires a
 * purchases listener, creates the purchase client and subscribes a foreground observer, adding a
 * second one when Huawei services are available. Any other type applies cached ad configs and then
 * refreshes them in a coroutine on the main dispatcher.
 */
package app.pay

import android.app.Application
import app.ad.model.AdConfigData
import app.ad.AdManager
import app.cache3.CacheStores
import app.pay2.ForegroundObserver
import app.pay2.GooglePayInstance
import app.pay3.ForegroundCheckHandler
import app.pay3.HuaweiPayInstance
import startup.AppInitTask as StartupTask
import app.ui.ActivityTracker
import billing.PurchaseClient
import push.FunctionObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ApplicationInitializer(private val type: Int) : StartupTask {

    override fun initialize(application: Application) {
        when (type) {
            0 -> {
                PayLogger.logPair("PayInstance.Google", "init")
                val listener = GooglePayInstance.purchasesListener
                    ?: throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
                GooglePayInstance.billingClient = PurchaseClient(true, application, listener)
                val foregroundState = ActivityTracker.foregroundState
                // These observeForever subscriptions are never removed here, so they stay active
                // for the life of the process.
                foregroundState.observeForever(FunctionObserver(ForegroundObserver))
                if(HuaweiPayInstance.isHuaweiAvailable(application)) {
                    PayLogger.logPair("PayInstance.Huawei","init")
                    foregroundState.observeForever(FunctionObserver(ForegroundCheckHandler))
                }
            }

            else ->{
                val configs = CacheStores.adConfig.getList("KEY_AD_CONFIG", AdConfigData::class.java)
                // Cached configs are applied at once, before the refresh below completes; an empty
                // or missing cache skips this step.
                if (!configs.isNullOrEmpty()) {
                    AdManager.applyConfigs(application, configs)
                }
                AdManager.launch(Dispatchers.Main) {
                    AdManager.updateAdConfig(application)
                }
            }
        }
    }
}

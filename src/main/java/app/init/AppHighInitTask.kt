/*
 * Builds the global app configuration first, then sets up payment channels, then links tracking to
 * the user. Google Play billing is always set up and its lifecycle observer registered. The Huawei
 * callback, lifecycle observer, channel and activity-result observer are registered only when the
 * HMS checker reports availability; otherwise only a log line is written. Finally tracking gets
 * its user provider, and user info changes are observed for the whole process.
 */
package app.init

import android.app.Application
import android.util.Log
import app.measurement.AppEnv
import app.ui.ActivityTracker
import app.usercenter.UserCenter
import app.usercenter.UserChangeObserver
import app.usercenter.UserProvider
import base.AppConfig
import base.DataStoreName
import com.android.billingclient.api.BillingClient
import com.qq.e.R
import config.DatabaseConfig
import google.GooglePayCallback
import googlebilling.GooglePayLifecycleObserver
import googlebilling.GooglePayManager
import hms.HuaweiPayLifecycleObserver
import hms.HuaweiPayManager
import huawei.HuaweiActivityResultObserver
import huawei.HuaweiPayCallback
import huawei.HuaweiPayChannel
import pay.PayManager
import paylog.PayLog
import startup.AppInitTask
import support.DefaultHandler
import track.TrackConfig

/**
 * 高优先级初始化任务
 */
class AppHighInitTask : AppInitTask {
    override fun initialize(application: Application) {
        Log.i("AppHighInitTask", "init, channel: ${DatabaseConfig.APP_CHANNEL}")
        // 应用基础配置
        val builder = AppConfig.Builder()
        builder.handler = DefaultHandler()
        builder.env = AppEnv.current()
        builder.appName = R.string.app_name
        builder.appIcon = com.qq.e.union.tt.R.drawable.ic_launcher
        builder.editBackground = R.drawable.textfield_bg
        builder.editBackgroundAlt = R.drawable.textfield_bg2
        // The builder fields above must all be set before build(), whose result is kept globally
        // in DataStoreName.config.
        DataStoreName.config = builder.build()
        // 初始化支付
        // Google Play 初始化
        GooglePayManager.callback = GooglePayCallback()
        // Purchase updates go to GooglePayManager.purchasesUpdatedListener, and
        // enablePendingPurchases lets purchases that are not yet paid arrive as pending.
        GooglePayManager.billingClient = BillingClient.newBuilder(application)
            .setListener(GooglePayManager.purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        // observeForever has no lifecycle owner, so this observer is never removed automatically
        // and stays registered for the process lifetime.
        ActivityTracker.lifecycleEvents.observeForever(GooglePayLifecycleObserver)
        // 华为支付初始化
        if (!HuaweiPayManager.checker.isAvailable(application)) {
            PayLog.instance.log("PayManager.Huawei", "init hms unavailable")
        } else {
            PayLog.instance.log("PayManager.Huawei", "init hms available")
            HuaweiPayManager.callback = HuaweiPayCallback()
            // hms生命周期
            ActivityTracker.lifecycleEvents.observeForever(HuaweiPayLifecycleObserver)
            PayManager.register(HuaweiPayChannel())
            // 注册 Activity 结果观察者
            PayManager.addResultObserver(HuaweiActivityResultObserver)
        }
        TrackConfig.provider = UserProvider
        UserCenter.userInfoLiveData.observeForever(UserChangeObserver)
    }
}

/*
 * Shows loading on the home activity, then shows content with tabs or an error screen, based on
 * the cached base URL and the remote config fetch; the class only forwards to the extension.
 */
package app.home

import app.cache3.CacheUrl
import loadstate.ErrorCallback
import loadstate.LoadingCallback
import com.mileno.book.common.home.ActivityHome
import com.mileno.book.common.home.ActivityHome.Companion.setupTabs

/**
 * Runs home's config check: [checkConfig] on the given activity.
 */
class CheckConfigCoroutine(private val activity: ActivityHome) {
    suspend fun execute() = activity.checkConfig()
}

/**
 * 检测配置
 */
suspend fun ActivityHome.checkConfig() {
    loadService?.showCallback(LoadingCallback::class.java)
    if (CacheUrl.getBaseUrl().isNotEmpty()) {
        //基础地址存在
        loadService?.showSuccess()
        setupTabs()
        // With a cached base URL the config is still fetched after the tabs are set up, but its
        // result is ignored, so a failed fetch leaves the shown content in place.
        CacheUrl.checkConfig()
        return
    }
    //未拉取远程配置
    if (CacheUrl.checkConfig()) {//尝试拉取远程配置
        loadService?.showSuccess()
        setupTabs()
    } else {
        loadService?.showCallback(ErrorCallback::class.java)
    }
}

/*
 * Fetches the latest version info on Dispatchers.IO and opens an update screen. A forced update is
 * saved to the config data store under a key built from the current version, and every check that
 * returns data first clears that entry. isNewerVersion compares against both the remote version
 * and the minimum version.
 */
package update

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import app.api.ApiSwitch
import app.cache3.CacheStores
import app.cache3.put
import app.cache3.removeKey
import com.blankj.utilcode.util.AppUtils
import com.mileno.book.common.update.ForceUpdateActivity
import com.mileno.book.common.update.UpdateActivity
import core.AppContext
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.ToastUtils2
import com.blankj.utilcode.util.GsonUtils

/** 版本更新检查器。比较版本号后决定跳转可跳过更新页或强制更新页。 */
object UpdateChecker {

    /**
     * 检查最新版本并决定展示哪个更新界面。
     *
     * - 当前已是最新版本：显示 Toast 提示（可配置）
     * - 强制更新：跳转 [ForceUpdateActivity]
     * - 可跳过更新：跳转 [UpdateActivity]
     */
    suspend fun checkUpdate(context: Context, toast: Boolean, forceUpdate: Boolean) {
        val response = withContext(Dispatchers.IO) {
            ApiSwitch.currentApi.checkUpdate()
        }
        // With no data, the check optionally shows the server message and stops, leaving any
        // stored force record in place.
        if (!response.hasData()) {
            if (toast) ToastUtils2.show(response.message)
            return
        }
        // The version name and code are concatenated, so "1.2.3" and 45 give the key
        // "1.2.345_force".
        val ver = AppUtils.getAppVersionName() + AppUtils.getAppVersionCode()
        val key = stringPreferencesKey("${ver}_force")
        CacheStores.getConfigDataStore2(AppContext.application).removeKey(key)
        val info: VersionData = response.data!!
        if (!isNewerVersion(info.versionName)) {
            if (toast) ToastUtils2.show("当前已是最新版本")
            return
        }
        // The update is forced when the server flags it, or when a non-empty minVersion is newer
        // than the installed version.
        val isForce = info.forceUpdate ||
            info.minVersion.takeIf { it.isNotEmpty() }?.let { isNewerVersion(it) } ?: false
        if (!isForce) {
            UpdateActivity.launch(context, info)
        } else {
            // The info is stored as JSON before either screen is launched.
            CacheStores.getConfigDataStore2(AppContext.application).put(key, GsonUtils.toJson(info))
            // When forceUpdate is true, even a forced update opens UpdateActivity.
            if (forceUpdate) UpdateActivity.launch(context, info)
            else ForceUpdateActivity.launch(context, info)
        }
    }

    /**
     * 比较 [version] 与当前应用版本号：按 "." 拆为数字列表逐段比较，缺失或非数字的段按 0 计。
     * "1.13.9" vs "1.12.0" -> true
     */
    fun isNewerVersion(version: String): Boolean {
        val local = AppUtils.getAppVersionName()
        // Non-numeric segments become 0, so "1.2.beta" compares as 1.2.0.
        val remoteParts = version.split(".").map { it.toLongOrNull() ?: 0L }
        val localParts = local.split(".").map { it.toLongOrNull() ?: 0L }
        // The shorter list is padded with zeros, so "1.2" against "1.2.0" ends equal and returns
        // false.
        val maxLen = max(remoteParts.size, localParts.size)
        for (i in 0 until maxLen) {
            val r = remoteParts.getOrElse(i) { 0L }
            val l = localParts.getOrElse(i) { 0L }
            if (r > l) return true
            if (r < l) return false
        }
        return false
    }
}

/*
 * Ad backend contract that the rest of the ads package relies on; LogDelegate takes its logger
 * from the registered implementation. Building the url and title and loading the ad all take the
 * same string parameter map.
 */
package app.ads

import androidx.annotation.DrawableRes
import app.logging.Logger
import result.CommonResult

interface AdService {

    /**
     * 是否打开广告
     */
    fun isEnabled(): Boolean

    /**
     * 记录广告日志
     */
    fun getLogger(): Logger

    /**
     * 构建广告url
     */
    fun buildUrl(param: Map<String, String>): String

    /**
     * 获取广告图标
     */
    @DrawableRes
    fun getIconRes(): Int

    /**
     * 获取广告标题
     */
    fun buildTitle(param: Map<String, String>): String

    /**
     * 获取广告
     */
    suspend fun loadAd(param: Map<String, String>): CommonResult<Unit>
}

package app.api

import android.content.Context
import app.cache3.CacheStores
import app.cache3.CacheUrl
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import result.CommonResult
import update.VersionData

/**
 * The backend the app talks to: the online API, and the test API that the debug panel switches to. Both
 * point at the host named by the "book.api.url" setting (a system property), by default the backend
 * replacement on this machine (stubs/server). CacheUrl probes the API sites that this host's site config
 * lists and keeps the reachable one as KEY_CURRENT_BASE_URL.
 */
object ApiSwitch {
    const val DEV_ONLINE = "DEV_ONLINE"
    const val DEV_TEST = "DEV_TEST"

    enum class Environment { DEV_ONLINE, DEV_TEST }

    @JvmField
    val onlineApi: ApiServer = ApiServer(DEV_ONLINE, ApiServer.Config())

    @JvmField
    val testApi: DevTestApi = DevTestApi()

    /** The host the debug panel last switched to ("The KEY_CURRENT_ENVIRONMENT"), else the online one. */
    @JvmField
    var currentApi: ApiServer =
        if (CacheStores.baseUrl.getString("The KEY_CURRENT_ENVIRONMENT") == DEV_TEST) testApi else onlineApi

    @JvmStatic
    fun getCurrentApi(): ApiServer = currentApi

    @JvmStatic
    fun current(): ApiServer = currentApi

    @JvmStatic
    fun getEnvironment(): Environment = Environment.valueOf(currentApi.name)

    /** After currentApi changed: the site probed on the old host is forgotten, then [onChanged] runs. */
    @JvmStatic
    fun applyChange(context: Context, onChanged: () -> Unit) {
        CacheUrl.baseUrl = ""
        CacheStores.baseUrl.remove2("KEY_CURRENT_BASE_URL")
        onChanged()
    }
}

/** One backend host with the debug tools its build shows. */
open class ApiServer(val name: String, val config: Config) {
    class Config(
        val debug: Boolean = false,
        val showSwitchApi: Boolean = false,
        val showVoiceLog: Boolean = false,
        val showProxy: Boolean = false,
        val showAliPay: Boolean = false,
        val showUpdateChannel: Boolean = false,
    )

    val baseUrl: String = System.getProperty("book.api.url") ?: "http://127.0.0.1:8765/"
    val appId: String = "com.mileno.book"
    val updateChannel: String
        get() = CacheStores.baseUrl.getString("The KEY_CURRENT_UPDATE_CHANNEL", "UPDATE_CHANNEL_OFFICIAL")
    val versionName: String get() = AppUtils.getAppVersionName().orEmpty()

    fun baseUrl(): String = baseUrl

    fun url(): String = baseUrl

    /** The host whose site config (base.SiteConfigLoader) lists the API sites. */
    fun getUrl(): String = baseUrl

    /** Asks the host's update check (answered as [PgyUpdateResponse]) for its latest build. */
    fun checkUpdate(): CommonResult<VersionData> {
        val form = FormBody.Builder().add("buildVersion", versionName).add("channelKey", updateChannel).build()
        val request = Request.Builder().url(baseUrl + "apiv2/app/check").post(form).build()
        return runCatching {
            val body = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
            val response = Gson().fromJson(body, PgyUpdateResponse::class.java)
            val info = response.data
            // The current build comes back too: UpdateChecker compares it with the app's own version.
            if (response.code != 0) {
                CommonResult<VersionData>(response.code, response.message, null)
            } else {
                CommonResult(
                    200, null, VersionData(
                        info.buildVersion, info.downloadURL, info.forceUpdateVersion,
                        info.needForceUpdate, info.buildUpdateDescription, ""
                    )
                )
            }
        }.getOrElse { CommonResult(-1, it.message, null) }
    }
}

/** The test host: the same setting, with the debug tools shown. */
class DevTestApi : ApiServer(ApiSwitch.DEV_TEST, Config(true, true, true, true, true, true))

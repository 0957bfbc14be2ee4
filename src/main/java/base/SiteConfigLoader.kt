package base

import app.config.ApiSiteConfig
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import result.CommonResult

/**
 * Loads a host's site config (app.config.ApiSiteConfig: its API sites and the limits and switches the
 * app reads) from "v1/app_site" under the host. A host that answers it is a working API site.
 */
object SiteConfigLoader {
    private val client by lazy { OkHttpClient() }

    suspend fun load(host: String): CommonResult<ApiSiteConfig> = withContext(Dispatchers.IO) {
        runCatching {
            val request = Request.Builder().url(host + "v1/app_site").build()
            val body = client.newCall(request).execute().use { it.body!!.string() }
            val json = JsonParser.parseString(body).asJsonObject
            val data = json.get("data")?.takeIf { it.isJsonObject }
            CommonResult<ApiSiteConfig>(
                json.get("code").asInt,
                json.get("msg")?.takeIf { it.isJsonPrimitive }?.asString,
                data?.let { Gson().fromJson(it, ApiSiteConfig::class.java) }
            )
        }.getOrElse { CommonResult<ApiSiteConfig>(-1, it.message, null) }
    }
}

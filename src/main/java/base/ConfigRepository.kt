/*
 * Posts a JSON body holding the requested names to v1/config_with_names under the given base URL,
 * on the IO dispatcher, and maps the reply's code, msg and data into a CommonResult. Any exception
 * in the call or the parsing becomes code -1 with that exception's message and null data.
 */
package base

import app.config.AppConfigList
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import result.CommonResult

/**
 * Loads the named config texts (the privacy policy, about us ...) from "v1/config_with_names" under a host.
 */
object ConfigRepository {
    private val client by lazy { OkHttpClient() }

    suspend fun getConfigs(baseUrl: String, names: List<String>): CommonResult<AppConfigList> =
        withContext(Dispatchers.IO) {
            runCatching {
                // Names are comma-joined, so listOf("a", "b") sends {"names":"a,b"}.
                val params = JsonObject().apply { addProperty("names", names.joinToString(",")) }
                val request = Request.Builder().url(baseUrl + "v1/config_with_names")
                    .post(params.toString().toRequestBody("application/json".toMediaType())).build()
                val body = client.newCall(request).execute().use { it.body!!.string() }
                val json = JsonParser.parseString(body).asJsonObject
                // A data that is absent or not an object yields null data, while an absent code
                // throws and so ends up as -1.
                val data = json.get("data")?.takeIf { it.isJsonObject }
                CommonResult<AppConfigList>(
                    json.get("code").asInt,
                    json.get("msg")?.takeIf { it.isJsonPrimitive }?.asString,
                    data?.let { Gson().fromJson(it, AppConfigList::class.java) }
                )
            }.getOrElse { CommonResult<AppConfigList>(-1, it.message, null) }
        }
}

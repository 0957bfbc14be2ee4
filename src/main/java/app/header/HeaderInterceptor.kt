/*
 * Adds a fixed set of client headers to every outgoing OkHttp request and then signs it. intercept
 * copies the map from buildHeaders onto a rebuilt request, then gathers either the query
 * parameters of a GET or the form or JSON-object fields of a POST, PUT, PATCH or DELETE into a
 * key-sorted map. Those pairs are joined with a salt and digested into a "token" header before the
 * request goes down the chain. buildHeaders recomputes every value on each call except imei, which
 * is read once and reused.
 */
package app.header

import android.content.pm.PackageManager
import android.util.Log

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

import com.blankj.utilcode.util.AppUtils

import java.io.IOException
import java.util.Collections
import java.util.LinkedHashSet
import java.util.TreeMap

import app.channel.ChannelInfo

import app.net.ServerTime
import app.net.StringCipher

import org.json.JSONObject

import okio.Buffer

import app.api.ApiSwitch

import app.info.DeviceInfo

import core.AppContext

import app.usercenter.UserCenter

import app.common.DateFormatter

internal object HeaderInterceptor : Interceptor {
    /**
     * Computed on first access and then kept for the life of the process.
     */
    val imei: String by lazy { DeviceInfo.getTerminalCode() }

    fun buildHeaders(): Map<String, String> {
        val headers: MutableMap<String, String> = mutableMapOf()
        // appid
        headers["appid"] = ApiSwitch.getCurrentApi().appId
        // phonetype
        headers["phonetype"] = "1"
        // imei
        headers["imei"] = imei
        // Authorization
        var token = UserCenter.getTokenString()
        // An empty token leaves the Authorization header out entirely rather than sending a blank
        // value.
        if (token.isNotEmpty()) {
            headers["Authorization"] = token
        }
        val channel = ChannelInfo.flavor
        headers["channel"] = channel
        var clientCode: Int
        try {
            val packageInfo = AppContext.context.packageManager.getPackageInfo(
                AppContext.context.packageName,
                PackageManager.GET_SIGNATURES)
            // Any exception while reading the first signing certificate, such as an empty or null
            // signatures array, falls back to -1, so clientcode is always sent.
            clientCode = packageInfo.signatures[0].hashCode()
        } catch (e: Exception) {
            e.printStackTrace()
            clientCode = -1
        }
        headers["clientcode"] = clientCode.toString()

        // The server-side time is encrypted with StringCipher's key and sent as racode.
        val rTime: Long = ServerTime.now()
        val s = rTime.toString()
        headers["racode"] = StringCipher.encrypt(StringCipher.secretKey, s)

        val verC = AppUtils.getAppVersionName()
        headers["clientverios"] = verC
        return headers
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val realRequest = chain.request()
        val newRequestBuilder = realRequest.newBuilder()
        // addHeader appends, so a header with the same name already on the original request ends
        // up with two values instead of being replaced.
        val commonHeaders = buildHeaders()
        commonHeaders.forEach {
            newRequestBuilder.addHeader(it.key, it.value)
        }

        // Collect the query parameters or the request body fields for signing.
        val param = TreeMap<String, String>()
        val method = realRequest.method
        val url = realRequest.url
        if (method == "GET") {
            // Flattens the query into alternating name and value entries: ?a=1&b=2 becomes [a, 1,
            // b, 2].
            val namesAndValues = if (url.querySize == 0) null
                else (0 until url.querySize).flatMap { listOf(url.queryParameterName(it), url.queryParameterValue(it)) }
            val paringNames: Set<String> = if (namesAndValues == null) {
                emptySet()
            } else {
                // A LinkedHashSet drops repeated names, so each name is looked up once.
                val result = LinkedHashSet<String>()
                for (i in 0 until namesAndValues.size step 2) {
                    result.add(namesAndValues[i]!!)
                }
                Collections.unmodifiableSet(result)
            }
            paringNames.forEach { name ->
                var value: String? = null
                if (namesAndValues != null) {
                    // Only the first occurrence counts, so ?a=1&a=2 signs a=1, and a name with no
                    // value such as ?flag signs as flag= with an empty string.
                    for (i in 0 until namesAndValues.size step 2) {
                        if (name == namesAndValues[i]) {
                            value = namesAndValues[i + 1]
                            break
                        }
                    }
                }
                if (value == null) {
                    value = ""
                }
                param[name] = value
            }
        } else
            if (method == "POST" || method == "PUT" || method == "PATCH" || method == "DELETE") {
            val requestBody = realRequest.body
            // Repeated form field names overwrite each other in the TreeMap, so the last value
            // wins.
            if (requestBody is FormBody) {
                // request param, percent-decoded
                for (i in 0 until requestBody.size) {
                    param[requestBody.name(i)] = requestBody.value(i)
                }
            } else {
                if (requestBody?.contentType()?.toString()?.contains("application/json") == true) {
                    // json: param
                    val buffer = Buffer()
                    requestBody.writeTo(buffer)
                    val jsonStr = buffer.readUtf8()
                    // Only a top-level JSON object is signed; arrays, other text and parse
                    // failures are logged, and the request is still signed without body fields.
                    if (jsonStr.startsWith("{")) {
                        try {
                            val json = JSONObject(jsonStr)
                            val keys = json.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                // optString turns nested objects and arrays into their JSON text,
                                // so they are signed as strings.
                                val value = json.optString(key)
                                param[key] = value
                            }
                        } catch (e: Throwable) {
                            Log.e("HeaderInterceptor", "Parse json request body error", e)
                        }
                    } else {
                        Log.w("HeaderInterceptor", "Un support json: $jsonStr")
                    }

                }
            }
        }

        // Sign the sorted parameters together with the salt to build the request token.
        val sb = StringBuilder()
        // TreeMap iterates in key order with no separator between pairs, so {b=2, a=1} becomes
        // "a=1b=2", followed by the salt.
        param.forEach { (key, value) ->
            sb.append("$key=$value")
        }
        sb.append("YOUR_SIGN_SALT")
        val token = DateFormatter.digest(sb.toString())
        newRequestBuilder.addHeader("token", token)

        val newRequest = newRequestBuilder.build()
        return chain.proceed(newRequest)
    }
}

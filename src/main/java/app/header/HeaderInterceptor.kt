package app.header

import android.content.pm.PackageManager
import android.os.SystemClock
import android.util.Log

import bp.c0_2
import bp.g0_2
import bp.s_2
import bp.w_2
import bp.x_2

import com.blankj.utilcode.util.AppUtils

import hp.g_2

import java.io.IOException
import java.util.Collections
import java.util.LinkedHashSet
import java.util.TreeMap

import app.channel.ChannelInfo

import app.net.ServerTime
import app.net.StringCipher

import org.json.JSONObject

import qp.e_2

import app.api.ApiSwitch

import app.info.DeviceInfo

import core.AppContext

import app.settings2.TokenHolder

import zn.DateFormatter

/**
 * Adds common headers and a "token" signature over the sorted request parameters to every outgoing
 * request.
 */
internal object HeaderInterceptor : x_2 {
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
        var token = TokenHolder.token
        // Authorization is sent only when a token is held; otherwise the header is omitted.
        if (token.isNotEmpty()) {
            headers["Authorization"] = token
        }
        val channel = ChannelInfo.getChannel()
        headers["channel"] = channel
        var clientCode: Int
        try {
            val packageInfo = AppContext.context.packageManager.getPackageInfo(
                AppContext.context.packageName,
                PackageManager.GET_SIGNATURES)
            // Hash of the first signing certificate; any lookup failure, including an empty
            // signature array, yields -1.
            clientCode = packageInfo.signatures[0].hashCode()
        } catch (e: Exception) {
            e.printStackTrace()
            clientCode = -1
        }
        headers["clientcode"] = clientCode.toString()

        val rTime: Long =
        if (ServerTime.serverTimeMillis <= 0) {
            System.currentTimeMillis()
        } else {
            SystemClock.elapsedRealtime() - ServerTime.elapsedAtSync + ServerTime.serverTimeMillis
        }
        val s = rTime.toString()
        headers["racode"] = StringCipher.encrypt(StringCipher.secretKey, s)

        val verC = AppUtils.getAppVersionName()
        headers["clientverios"] = verC
        return headers
    }

    @Throws(IOException::class)
    override fun a(chain: x_2.a_2): g0_2 {
        val realChain = chain as g_2
        val realRequest = realChain.e
        val newRequestBuilder = c0_2.a_2(realRequest)
        val commonHeaders = buildHeaders()
        commonHeaders.forEach {
            newRequestBuilder.a(it.key, it.value)
        }

        // Collect the query parameters or the request body fields for signing.
        val param = TreeMap<String, String>()
        val method = realRequest.b
        val url = realRequest.a
        if (method == "GET") {
            val namesAndValues = url.g
            // Names are kept once in first-seen order, and each takes its first value. Later
            // repeats of a name are not signed, and a null value signs as "".
            val paringNames: Set<String> = if (namesAndValues == null) {
                emptySet()
            } else {
                val result = LinkedHashSet<String>()
                for (i in 0 until namesAndValues.size step 2) {
                    result.add(namesAndValues[i]!!)
                }
                Collections.unmodifiableSet(result)
            }
            paringNames.forEach { name ->
                var value: String? = null
                if (namesAndValues != null) {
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
            val requestBody = realRequest.d
            if (requestBody is s_2) {
                // request param, percent-decoded
                for (i in 0 until requestBody.b_3.size) {
                    // Form fields are signed percent-decoded; a repeated name keeps its last
                    // value.
                    param[w_2.b.d(w_2.k, requestBody.b_3[i], 0, 0, true, 3)] =
                        w_2.b.d(w_2.k, requestBody.c[i], 0, 0, true, 3)
                }
            } else {
                // Bodies that are neither form nor JSON add no fields, so the signature then
                // covers only the salt.
                if (requestBody?.b()?.a?.contains("application/json") == true) {
                    // json: param
                    val buffer = e_2()
                    requestBody.c(buffer)
                    val jsonStr = buffer.a0(ln.a_2.b)
                    // Only JSON objects are signed, with nested values in their optString form. A
                    // parse error is logged, and the request still goes out with whatever was
                    // collected.
                    if (jsonStr.startsWith("{")) {
                        try {
                            val json = JSONObject(jsonStr)
                            val keys = json.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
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
        // TreeMap iterates keys in sorted order, so the signature doesn't depend on parameter
        // order. Pairs join with no separator, e.g. "a=1b=2" followed by the salt.
        param.forEach { (key, value) ->
            sb.append("$key=$value")
        }
        sb.append("YOUR_SIGN_SALT")
        val token = DateFormatter.digest(sb.toString())
        newRequestBuilder.a("token", token)

        val newRequest = c0_2(newRequestBuilder)
        return realChain.b(newRequest)
    }
}

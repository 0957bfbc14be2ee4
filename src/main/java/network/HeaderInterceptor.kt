/*
 * Rewrites each request before it proceeds. It adds fixed appid, phone_type, imei and channel
 * entries, an Authorization entry when a token exists, and a token entry that signs the request's
 * parameters. The parameters are gathered into a key-sorted map, from the query for GET or from a
 * form or JSON body for POST, PUT, PATCH and DELETE. They are then joined as key=value pairs,
 * given a fixed suffix and hashed with Md5Util.md5. The fixed entries are not part of the signed
 * text, so only parameter changes alter the token.
 */
package network

import android.util.Log
import app.config.GameSDKConfig
import app.measurement.EmptyClickHandler
import app.security.Md5Util
import app.usercenter.UserCenter
import aq.g_2
import com.mileno.book.http.API
import java.io.IOException
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Locale
import java.util.TreeMap
import jq.e_2
import org.json.JSONObject
import up.c0_2
import up.g0_2
import up.s_2
import up.w_2
import up.x_2

/**
 * 请求头拦截器
 */
class HeaderInterceptor : x_2 {

    @Throws(IOException::class)
    override fun a(chain: x_2.a_2): g0_2 {
        chain as g_2
        val originRequest = chain.e
        val builder = c0_2.a_2(originRequest)
        builder.a("appid", EmptyClickHandler.getConfig().appId)
        builder.a("phone_type", "1")
        builder.a("imei", API.imei)

        val accessToken = UserCenter.getTokenString()
        // An empty token string adds no Authorization entry at all, rather than an empty one.
        if (accessToken.isNotEmpty()) {
            builder.a("Authorization", accessToken)
        }
        builder.a("channel", GameSDKConfig.channelId)
        // 参与签名的请求参数，按键排序
        val tokenSourceMap = TreeMap<String, String>()
        if (originRequest.b == "GET") {
            val url = originRequest.a
            val namesAndValues = url.g
            // 查询参数按 名称、值 交替存放
            val queryNames: Set<String> = if (namesAndValues == null) {
                emptySet()
            } else {
                val result = LinkedHashSet<String>()
                for (index in 0 until namesAndValues.size step 2) {
                    result.add(namesAndValues[index]!!)
                }
                Collections.unmodifiableSet(result)
            }
            // Duplicate query names collapse to one key, and the inner scan keeps the value of the
            // first occurrence; a null value is signed as an empty string.
            for (name in queryNames) {
                var value: String? = null
                if (namesAndValues != null) {
                    for (index in 0 until namesAndValues.size step 2) {
                        if (name == namesAndValues[index]) {
                            value = namesAndValues[index + 1]
                            break
                        }
                    }
                }
                tokenSourceMap[name] = value ?: ""
            }
        } else if (originRequest.b == "POST" || originRequest.b == "PUT" ||
            originRequest.b == "PATCH" || originRequest.b == "DELETE") {
            val body = originRequest.d
            // Form names and values are paired by index across the body's two lists and passed
            // through w_2.b_2.d before signing; a later duplicate name overwrites an earlier one.
            if (body is s_2) {
                repeat(body.b.size) {
                    val name = w_2.b_2.d(w_2.k, body.b[it], 0, 0, true, 3)
                    val value = w_2.b_2.d(w_2.k, body.c[it], 0, 0, true, 3)
                    tokenSourceMap[name] = value
                }
            } else if (body?.b()?.toString()?.contains("application/json") == true) {
                val buffer = e_2()
                body.c(buffer)
                val jsonData = buffer.H3(Charsets.UTF_8)
                // Only top-level keys are signed, with nested values in optString's string form;
                // unparsable JSON is logged and adds no keys, and the request still proceeds.
                runCatching {
                    val jsonObject = JSONObject(jsonData)
                    val keys = jsonObject.keys()
                    while (keys.hasNext()) {
                        // 获取每个键值对
                        val key = keys.next()
                        val value = jsonObject.optString(key)
                        tokenSourceMap[key] = value
                    }
                }.onFailure {
                    Log.e("HeaderInterceptor", "parse json request body error", it)
                }
            }
        }
        // Pairs are joined in key order with no separator, so {b=2, a=1} yields a=1b=2 before the
        // suffix; any other method signs only the suffix.
        val sb = StringBuilder()
        for ((k, v) in tokenSourceMap) {
            sb.append("$k=$v")
        }
        sb.append("YOUR_TOKEN_SALT")
        // Locale.ROOT keeps the lowercased result independent of the device locale.
        val token = Md5Util.md5(sb.toString()).lowercase(Locale.ROOT)
        builder.a("token", token)
        return chain.b(c0_2(builder))
    }
}

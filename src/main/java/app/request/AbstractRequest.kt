/*
 * Holds the mutable state of one HTTP request behind chainable setters that return the receiver as
 * P: headers, query/body parameters, an OkHttp Request.Builder and a RequestInfo. Subclasses read
 * that state through the getters at the bottom and turn it into an okhttp3 Request in build().
 * getFullUrl() stores a URL for the request in the RequestInfo and returns it. A non-empty tag is
 * used as that URL in place of one composed from url and params.
 */
package app.request

import app.cache.RequestInfo
import okhttp3.Headers
import okhttp3.Request
import java.net.URLEncoder

/** 请求的基础抽象类 */
abstract class AbstractRequest<P>(val url: String, val method: Int) : RequestSpec<P>, CachePolicyRequest {

    /**
     * Builders and lists are created on first access through the getters. Each instance keeps its
     * own, so one request object accumulates state across calls.
     */
    private val headersBuilder = lazy { Headers.Builder() }
    private val bodyBuilder = lazy { Request.Builder() }
    private val params = lazy { mutableListOf<QueryParam>() }

    /**
     * Empty means no tag. When set, getFullUrl returns it verbatim instead of composing the URL.
     */
    private var tag: String = ""

    /** The address the request stands for whatever its query (the tag that getFullUrl answers). */
    var originalUrl: String
        get() = tag
        set(value) {
            tag = value
        }
    private val ignoredParams = lazy { mutableListOf<String>() }
    var globalCallbacksEnabled = true

    /** 请求附加信息（类型、超时、URL 等） */
    private val requestInfo = lazy { RequestInfo() }

    var bodyCache: String = ""

    // ============ RequestSpec 实现 ============

    override fun addHeader(key: String, value: String): P {
        getHeadersBuilder().add(key, value)
        // This is an unchecked cast that holds only when the subclass passes itself as P, as
        // GetRequest and PostRequest do.
        return this as P
    }

    override fun setReadTimeout(timeout: Int): P {
        getRequestInfo().setType(3)
        // Zero or negative timeouts are stored as -1, so 0 becomes -1 and 5000 stays 5000. Read
        // timeout records type 3, write timeout type 2 and asGet type 1.
        getRequestInfo().timeout = if (timeout <= 0) -1 else timeout
        return this as P
    }

    override fun addQuery(key: String, value: Any?, encoded: Boolean): P {
        // Duplicates are kept: adding the same key twice appends two entries, even though
        // QueryParam equality is by name.
        getParams().add(QueryParam(key, value, encoded))
        return this as P
    }

    override fun setWriteTimeout(timeout: Int): P {
        getRequestInfo().setType(2)
        getRequestInfo().timeout = if (timeout <= 0) -1 else timeout
        return this as P
    }

    override fun getFullUrl(): RequestInfo {
        val info = getRequestInfo()
        val fullUrl = if (tag.isEmpty()) {
            val finalUrl = if (url.isNotEmpty() && url.lowercase().startsWith("http")) url
                           else "https://$url"
            val sb = StringBuilder(finalUrl)
            getParams().forEach {
                if (!ignoredParams.value.contains(it.name)) {
                    sb.append('&').append(URLEncoder.encode(it.name, "UTF-8"))
                    sb.append('=').append(URLEncoder.encode(it.value.toString(), "UTF-8"))
                }
            }
            sb.toString()
        } else {
            tag
        }
        // The shared RequestInfo is updated in place and returned, so callers get the same object
        // getRequestInfo gives.
        info.url = fullUrl
        return info
    }

    abstract override fun build(): Request

    // ============ 附加能力 ============

    fun asGet(): P {
        getRequestInfo().setType(1)
        return this as P
    }

    /** Answers from the cache only (mode 2); a missing or expired entry fails the request. */
    fun cacheFirst(): P {
        getRequestInfo().mode = 2
        return this as P
    }

    /** Asks the network, filling the cache and falling back to it on failure (mode 3). */
    fun networkFirst(): P {
        getRequestInfo().mode = 3
        return this as P
    }

    fun setTag(key: String): P {
        // The tag is the same field originalUrl reads and writes.
        tag = key
        return this as P
    }

    // ============ 内部访问方法 ============

    fun getParams(): MutableList<QueryParam> = params.value

    fun getHeadersBuilder(): Headers.Builder = headersBuilder.value

    fun getRequestInfo(): RequestInfo = requestInfo.value

    fun getBodyBuilder(): Request.Builder = bodyBuilder.value
}

/*
 * Keeps the request state shared by subclasses (headers, body builder, params and RequestInfo),
 * each made lazily by its factory on first use. Setters record into it and return this as P for
 * chaining; subclasses read it in build, and toRequestInfo derives the identifying url from the
 * same params.
 */
package http.request

import app.disk.cache.RequestInfo
import up.c0_2
import up.v_2

/**
 * 请求工具类
 */
abstract class BaseRequest<out P> protected constructor(
    protected val url: String,
    protected val method: Int
): RequestApi<P>, ApiCallable {

    val headers: v_2.a_2 by lazy(HeadersFactory)
    val bodyBuilder: c0_2.a_2 by lazy(BodyBuilderFactory)
    val params: ArrayList<FormParam> by lazy(ParamsFactory)
    private var customUrl: String = ""
    //该集合中的参数不拼接到请求信息的url上，默认是使用url+params作为唯一标识符
    private val excludedNames by lazy(ExcludedNamesFactory)
    var hooksEnabled = true
    //这里保持请求基本信息，例如超时等
    val requestInfo: RequestInfo by lazy(ResponseInfoFactory)
    var tag: String = ""

    override fun addHeader(name: String, value: String): P {
        headers.b(name, value)
        return this as P
    }

    override fun addParam(key: String, value: Any, encoded: Boolean): P {
        params.add(FormParam(key, value, encoded))
        return this as P
    }

    override fun toRequestInfo(): RequestInfo {
        return requestInfo.apply {
            url = if (customUrl.isEmpty()) (if (this@BaseRequest.url.isNotEmpty() && this@BaseRequest.url.lowercase().startsWith("http")) {
                this@BaseRequest.url
            } else "https://" + this@BaseRequest.url) + buildString {
                params.forEach {
                    if (!excludedNames.contains(it.name)) {
                        append(it.name)
                        append(it.value.toString())
                    }
                }
            } else customUrl
        }
    }

    override fun setReadTimeout(timeout: Int): P {
        requestInfo.setType(2)
        // Zero or negative timeouts are stored as -1; requestInfo holds a single type and timeout,
        // so each timeout setter overwrites the previous one.
        requestInfo.timeout = if (timeout <= 0) -1 else timeout
        return this as P
    }

    override fun setWriteTimeout(timeout: Int): P {
        requestInfo.setType(3)
        requestInfo.timeout = if (timeout <= 0) -1 else timeout
        return this as P
    }

    /**
     * 设置自定义的URL，不加默认 url 是 [url + params]
     */
    fun setCustomUrl(key: String): P {
        customUrl = key
        return this as P
    }

    fun useDefaultTimeout() = this.apply {
        requestInfo.setType(1)
    } as P
}

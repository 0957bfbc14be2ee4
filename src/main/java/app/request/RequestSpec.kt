package app.request

import app.cache.RequestInfo
import okhttp3.Request

/** 请求构建规范接口（带类型参数 P，用于链式调用） */
interface RequestSpec<P> {
    fun addHeader(key: String, value: String): P
    /**
     * Implementations store zero or negative timeouts as -1.
     */
    fun setReadTimeout(timeout: Int = -1): P
    fun addQuery(key: String, value: Any?, encoded: Boolean = false): P
    /** The same parameter, under the name most callers give it. */
    fun add(key: String, value: Any?, encoded: Boolean = false): P = addQuery(key, value, encoded)
    fun addParam(key: String, value: Any?, encoded: Boolean = false): P = addQuery(key, value, encoded)
    fun setWriteTimeout(timeout: Int = -1): P
    /** 获取带完整 URL 的请求信息 */
    fun getFullUrl(): RequestInfo
    /** 构建请求 */
    fun build(): Request
}

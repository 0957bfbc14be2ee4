package http.request

import app.disk.cache.RequestInfo
import up.c0_2

/**
 * 提供请求能用的一些东西
 */
interface RequestApi<out P> {

    /**
     * 添加请求头
     */
    fun addHeader(name: String, value: String): P

    /**
     * get时：添加get参数
     * post时：添加post参数
     * @param encoded 是否url转码
     */
    fun addParam(key: String, value: Any, encoded: Boolean = false): P

    /**
     * 创建请求信息RequestInfo，未设置自定义url时，url为请求地址加上参数
     */
    fun toRequestInfo(): RequestInfo

    /**
     * 构建请求实体类，构建前会调用已设置的请求钩子
     */
    fun build(): c0_2

    /**
     * 设置读取超时
     */
    fun setReadTimeout(timeout: Int = -1): P

    /**
     * 设置写入超时
     */
    fun setWriteTimeout(timeout: Int = -1): P
}

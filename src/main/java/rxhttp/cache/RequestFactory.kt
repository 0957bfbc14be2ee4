/*
 * Adds request builders to RxHttpManager that ignore the receiver and pass each URL with a fixed
 * method code; PUT and DELETE reuse PostRequest.
 */
package rxhttp.cache

import app.request.GetRequest
import app.request.PostRequest

/**
 * 扩展方法 - 创建GET请求
 */
fun RxHttpManager.get(url: String): GetRequest {
    return GetRequest(url, 1)
}

/**
 * 扩展方法 - 创建PUT请求
 */
fun RxHttpManager.put(url: String): PostRequest {
    return PostRequest(url, 5)
}

/**
 * 扩展方法 - 创建POST请求
 */
fun RxHttpManager.post(url: String): PostRequest {
    return PostRequest(url, 3)
}

/**
 * 扩展方法 - 创建DELETE请求
 */
fun RxHttpManager.delete(url: String): PostRequest {
    return PostRequest(url, 6)
}

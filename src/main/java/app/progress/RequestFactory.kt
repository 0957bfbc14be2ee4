/*
 * Creates an ApiCallable from a start index, an end index and a debug flag.
 */
package app.progress

import http.request.ApiCallable

interface RequestFactory {
    // 获取对应的 Request
    fun create(startIndex: Long, endIndex: Long, debug: Boolean): ApiCallable
}

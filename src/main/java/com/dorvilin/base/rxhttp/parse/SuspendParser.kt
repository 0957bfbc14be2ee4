/*
 * Base for parsers that run in a coroutine: parse always throws, so callers must use
 * onSuspendParse.
 */
package com.dorvilin.base.rxhttp.parse

import okhttp3.Response as RawResponse
import java.io.IOException

/**
 * 需要异步执行的Parser
 */
abstract class SuspendParser<T> : Parser<T> {

    /**
     * Empty by default; DownloadParser unregisters it only when set.
     */
    var filePath: String = ""

    override fun parse(response: RawResponse): T {
        throw UnsupportedOperationException("Should be call onSuspendParse fun")
    }

    /**
     * 异步解析方法
     */
    @Throws(IOException::class)
    abstract suspend fun onSuspendParse(response: RawResponse): T

}

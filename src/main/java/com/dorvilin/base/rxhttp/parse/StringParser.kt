/*
 * Returns a successful response's body text, or an empty string when there is no body.
 */
package com.dorvilin.base.rxhttp.parse

import okhttp3.Response as RawResponse

/**
 * String 解析
 */
class StringParser() : Parser<String> {

    override fun parse(response: RawResponse): String {
        Parser.ResponseChecks.checkSuccess(response)
        return response.body?.string() ?: ""
    }

}

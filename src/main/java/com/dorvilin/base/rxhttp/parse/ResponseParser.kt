package com.dorvilin.base.rxhttp.parse

import okhttp3.Response as RawResponse

/**
 * Returns the raw response itself, throwing first on a non-successful status unless checkEnabled
 * is false.
 */
class ResponseParser(val checkEnabled: Boolean = true) : Parser<Any> {

    override fun parse(response: RawResponse): Any {
        if (checkEnabled) {
            Parser.ResponseChecks.checkSuccess(response)
        }
        return response
    }

}

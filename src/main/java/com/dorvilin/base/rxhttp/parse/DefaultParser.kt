/*
 * Checks for success, reads the body as text, and returns it as is when type is String, otherwise
 * Gson-deserializes it into type.
 */
package com.dorvilin.base.rxhttp.parse

import okhttp3.Response as RawResponse
import download.parser.GsonHolder
import java.io.IOException

open class DefaultParser<T> : AbstractParser<T>() {

    open fun parseBody(body: String): T {
        if (type == String::class.java) {
            return body as T
        } else {
            return GsonHolder.gson.fromJson(body, type)
        }
    }

    @Throws(IOException::class)
    override fun parse(response: RawResponse): T {
        Parser.ResponseChecks.checkSuccess(response)
        // A missing body is read as an empty string.
        return parseBody(response.body?.string() ?: "")
    }

}

package com.mileno.book.http

import com.dorvilin.base.rxhttp.parse.AbstractParser
import com.dorvilin.base.rxhttp.parse.Parser
import com.google.gson.reflect.TypeToken
import download.parser.GsonHolder
import java.lang.reflect.Type
import me.wcy.common.net.ApiException
import network.NetResult
import okhttp3.Response

/**
 * Parses the server's envelope {code, msg, data} and returns data as the type given by the
 * subclass's type argument; a code other than 200 throws ApiException with the server's message.
 * A String result without data is the server's message.
 */
abstract class SimpleParser<T> : AbstractParser<T>() {

    /** The type of data in the envelope. */
    protected open fun dataType(): Type = type

    override fun parse(response: Response): T {
        Parser.ResponseChecks.checkSuccess(response)
        val body = response.body?.string() ?: ""
        val result: NetResult<T> = GsonHolder.gson.fromJson(
            body, TypeToken.getParameterized(NetResult::class.java, dataType()).type
        )
        if (!result.isSuccess()) throw ApiException(result.code, result.message())
        @Suppress("UNCHECKED_CAST")
        return (result.data ?: if (type == String::class.java) result.message() else null) as T
    }
}

/**
 * Like SimpleParser, for envelopes whose data is a list of the type argument.
 */
abstract class SimpleListParser<T> : SimpleParser<List<T>>() {
    override fun dataType(): Type = TypeToken.getParameterized(List::class.java, type).type
}

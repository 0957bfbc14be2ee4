/*
 * Checks for success, then parses the body as a JSON array and Gson-deserializes each element into
 * type, keeping array order.
 */
package com.dorvilin.base.rxhttp.parse

import okhttp3.Response as RawResponse
import download.parser.GsonHolder
import org.json.JSONArray
import java.io.IOException

open class DefaultListParser<T> : DefaultParser<List<T>>() {

    open fun parseList(data: String): List<T> {
        val datas = JSONArray(data)
        val array = ArrayList<T>()
        for (i in 0 until datas.length()) {
            // Each element is turned back into text and reparsed; type is the direct superclass's
            // first argument, so Any for AsListParser.
            val obj = GsonHolder.gson.fromJson<T>(
                datas[i].toString(),
                type
            )
            array.add(obj)
        }
        return array
    }

    @Throws(IOException::class)
    override fun parse(response: RawResponse): List<T> {
        Parser.ResponseChecks.checkSuccess(response)
        val data = response.body?.string() ?: ""
        return parseList(data)
    }

}

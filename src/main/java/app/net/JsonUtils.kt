/*
 * Holds shared, lazily built Gson instances with plain toJson and fromJson wrappers. It also
 * strips JSON nulls from a parsed tree in place by recursing through objects and arrays.
 */
package app.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

object JsonUtils {
    private val gsonInstance: Gson by lazy { Gson() }
    val gson get() = gsonInstance

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    private val gsonNullsInstance: Gson by lazy {
        GsonBuilder().apply {
            serializeNulls() // 输出值为 null 的字段
        }.create()
    }

    // 递归移除对象和数组中的 JsonNull
    fun removeJsonNulls(json: JsonElement) {
        // Mutates the tree it is given, and primitives fall to the empty branch. Example:
        // {"a":null,"b":[1,null]} becomes {"b":[1]}, while an empty object or array is kept.
        when (json) {
            is JsonObject -> {
                val iterator = json.keySet().iterator()
                while (iterator.hasNext()) {
                    val key = iterator.next()
                    val value = json.get(key)
                    if (value is JsonNull) {
                        // Removing through the iterator deletes the entry from the object without
                        // breaking the ongoing loop, which removing directly from the object
                        // during iteration would do.
                        iterator.remove()
                    } else {
                        removeJsonNulls(value)
                    }
                }
            }
            is JsonArray -> {
                val iterator = json.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next()
                    if (element is JsonNull) {
                        iterator.remove()
                    } else {
                        removeJsonNulls(element)
                    }
                }
            }
            else -> {}
        }
    }
}

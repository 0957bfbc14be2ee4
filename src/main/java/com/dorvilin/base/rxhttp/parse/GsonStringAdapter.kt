/*
 * Gson adapter that turns any JSON into a String: primitives give their value as text, objects and
 * arrays give their JSON text.
 */
package com.dorvilin.base.rxhttp.parse

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class GsonStringAdapter : JsonSerializer<Any>, JsonDeserializer<Any> {

    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any {
        return if (json is JsonPrimitive) {
            json.asString
        } else json.toString()
    }

    override fun serialize(src: Any?, type: Type?, context: JsonSerializationContext?): JsonElement {
        // Requires src to be a String; any other value makes the cast throw.
        return JsonPrimitive(src as String)
    }

}

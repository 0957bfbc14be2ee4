/*
 * Keeps lazily created Gson instances and parses a JSON array string into a list of objects of a
 * given class.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser

object JsonUtils {
  fun fromJsonList(json: String, clazz: Class<*>): List<*>? {
    return try {
      jsonParser.parse(json).asJsonArray.map { gson.fromJson(it, clazz) }
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  val gson by lazy {
    Gson()
  }

  /**
   * 序列化对象时输出null值——默认时不输出null值。
   */
  val gsonSerializeNulls by lazy {
    GsonBuilder().serializeNulls().create()
  }

  private val jsonParser by lazy {
    JsonParser()
  }
}

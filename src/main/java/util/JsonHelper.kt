package util

import org.json.JSONObject

/** Reads one value of a JSON object text as a string, as the column page's send check reads the answer. */
object JsonHelper {
    /** The value under key (an object or array as its JSON text); "" when json (a text, or what gives one by toString) is no object or lacks key. */
    fun getString(json: Any?, key: String): String {
        val text = json?.toString()
        if (text.isNullOrEmpty()) return ""
        return try {
            JSONObject(text).optString(key)
        } catch (e: Exception) {
            ""
        }
    }
}

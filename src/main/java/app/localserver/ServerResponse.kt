/*
 * Reply envelope that Gson writes with the keys code, msg and data; by default Gson leaves out
 * null fields.
 */
package app.localserver

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class ServerResponse<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String?,
    @SerializedName("data")
    val data: T?,
) {

    fun toJsonString():String {
        val gson  = Gson()
        return gson.toJson(this)
    }
}

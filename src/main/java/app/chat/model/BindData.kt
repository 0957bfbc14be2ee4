package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 * desc   : clientId
 */
data class BindData(@SerializedName("client_id") private val client_id: String = "") {
    /** The socket's client id, which the IM host names the connection by (group creation sends it). */
    val clientId: String get() = client_id
}

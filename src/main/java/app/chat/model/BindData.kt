package app.chat.model

import com.google.gson.annotations.SerializedName

/**
 * <pre>
 * desc   : clientId
 */
data class BindData(@SerializedName("client_id") private val client_id: String = "")

/*
 * A parcelable reply whose string code marks success ("200") or unauthorized ("401"). A blank
 * message falls back to a default text.
 */
package response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleResponse(
    @field:SerializedName("code") val code: String,
    @field:SerializedName("msg") private val msg: String
) : Parcelable {

    val isUnauthorized: Boolean
        get() = code == "401"

    val isSuccess: Boolean
        get() = code == "200"

    val message: String
        get() = msg.ifEmpty { "加载错误" }

    constructor() : this(code = "", msg = "")
}

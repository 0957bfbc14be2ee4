/*
 * Gson model of a followed user; isFollow is transient, so Gson skips it and it starts as true.
 */
package app.social.model

import kotlin.jvm.Transient
import com.google.gson.annotations.SerializedName

data class UserFollowData(
    @SerializedName("intifacy")
    val intifacy: Int = 0,
    @SerializedName("user_info")
    val userInfo: UserInfo? = null,
    @Transient
    var isFollow: Boolean = true
)

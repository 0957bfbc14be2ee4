/*
 * Gson wrapper for follower entries under news_list, which is null when the key is absent.
 */
package app.social.model

import com.google.gson.annotations.SerializedName

data class UserFollowMeWrapper(
    @SerializedName("news_list")
    val list: List<UserFollowMeData>? = null
)

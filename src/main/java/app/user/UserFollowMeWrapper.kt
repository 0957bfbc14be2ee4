/*
 * Wraps the news_list array of follow notifications, which is null when the key is absent.
 */
package app.user

import com.google.gson.annotations.SerializedName

data class UserFollowMeWrapper(
    @SerializedName("news_list") val newsList: List<UserFollowMeData>? = null,
)

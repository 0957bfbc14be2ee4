/*
 * Adds the viewer's relation flags to a profile; isFriend is true only when is_friend equals 1.
 */
package app.user2

import com.google.gson.annotations.SerializedName

data class UserHomeInfoWrapper(
    @SerializedName("user_info") val user_info: UserHomeInfo,
    @SerializedName("is_friend") val is_friend: Int,
    @SerializedName("hadAttention") val hadAttention: Int
) {
    val isFriend get() = is_friend == 1

}

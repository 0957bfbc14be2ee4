/*
 * Gson flag for a new reply; isHadNew is true only when had_new is 1.
 */
package feedback

import com.google.gson.annotations.SerializedName

data class FeedbackReply(
    @SerializedName("had_new")
    var had_new: Int = 0
) {
    val isHadNew: Boolean get() = had_new == 1
}

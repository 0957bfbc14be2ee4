/*
 * Holds the feedback reply flag; only `had_new` equal to 1 counts as new.
 */
package app.feedback.model

import com.google.gson.annotations.SerializedName

data class FeedbackReply(@SerializedName("had_new") private var had_new: Int = 0) {
    fun isHadNew(): Boolean {
        return had_new == 1
    }
}

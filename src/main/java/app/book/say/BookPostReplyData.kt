/*
 * A reply to a post, filled from JSON keys, that builds a styled span list for display and can
 * travel as a Parcelable. getReplySpans reads the user fields, content and award count to lay out
 * a bold name prefix, the text and an optional heart icon. Parceling moves a single int, so a copy
 * rebuilt from a parcel has empty strings, null users and a zero award.
 */
package app.book.say

import com.mileno.book.R
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.spans.SpanItem

class BookPostReplyData() : Parcelable {
    @SerializedName("id")
    val commentId: String = ""
    @SerializedName("says_id")
    val saysId: String = ""
    @SerializedName("content")
    val content: String = ""
    @SerializedName("create_time")
    val createTime: String = ""
    @SerializedName("user_info")
    var userInfo: ObbeFenUserData? = null
    @SerializedName("to_userinfo")
    var toUserInfo: ObbeFenUserData? = null
    @SerializedName("be_award")
    var beAward: Int = 0

    // Only a marker is parceled; the fields are not carried over
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    /**
     * With a target user, the spans read as writer name, the literal 回复, then the target name and
     * a full-width colon (A回复B：text); without one, only the writer name and colon precede the
     * content.
     */
    fun getReplySpans(): List<SpanItem> {
        val result = mutableListOf<SpanItem>()
        if (toUserInfo != null) {
            result.add(SpanItem().apply {
                // If userInfo or its nickName is null, toString and the templates below render the
                // word null rather than an empty string.
                text = userInfo?.nickName.toString()
                bold = true
            })
            result.add(SpanItem().apply { text = "回复" })
            result.add(SpanItem().apply {
                text = "${toUserInfo?.nickName}："
                bold = true
            })
        } else {
            result.add(SpanItem().apply {
                text = "${userInfo?.nickName}："
                bold = true
            })
        }

        result.add(SpanItem().apply { text = content })
        // Awarded replies end with a heart icon between two spaces
        if (beAward > 0) {
            result.add(SpanItem().apply { text = " " })
            result.add(SpanItem().apply { iconRes = R.drawable.ic_red_heart_14 })
            result.add(SpanItem().apply { text = " " })
        }
        return result
    }

    /**
     * The object is named CREATOR so Android's Parcelable machinery finds it as this class's
     * creator.
     */
    companion object CREATOR : Parcelable.Creator<BookPostReplyData> {
        override fun createFromParcel(parcel: Parcel): BookPostReplyData {
            return BookPostReplyData(parcel)
        }

        override fun newArray(size: Int): Array<BookPostReplyData?> {
            return arrayOfNulls(size)
        }
    }
}

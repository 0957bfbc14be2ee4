package app.book.say

import com.mileno.book.R
import android.os.Parcel
import android.os.Parcelable
import bc.b_2
import app.spans.SpanItem

/**
 * One reply line made of bold names, then the content, then an optional heart.
 */
class BookPostReplyData() : Parcelable {
    @b_2("id")
    val commentId: String = ""
    @b_2("says_id")
    val saysId: String = ""
    @b_2("content")
    val content: String = ""
    @b_2("create_time")
    val createTime: String = ""
    @b_2("user_info")
    var userInfo: ObbeFenUserData? = null
    @b_2("to_userinfo")
    var toUserInfo: ObbeFenUserData? = null
    @b_2("be_award")
    var beAward: Int = 0

    // Only a marker is parceled; the fields are not carried over
    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Must stay matched with the single readInt in the parcel constructor.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int = 0

    fun getReplySpans(): List<SpanItem> {
        val result = mutableListOf<SpanItem>()
        // With a target user the prefix is sender, 回复, target and a full-width colon. Otherwise it
        // is the sender and the colon.
        if (toUserInfo != null) {
            result.add(SpanItem().apply {
                // A missing nickname becomes the text "null" here, as it does in the templates
                // below.
                text = userInfo?.nickname.toString()
                bold = true
            })
            result.add(SpanItem().apply { text = "回复" })
            result.add(SpanItem().apply {
                text = "${toUserInfo?.nickname}："
                bold = true
            })
        } else {
            result.add(SpanItem().apply {
                text = "${userInfo?.nickname}："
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

    companion object CREATOR : Parcelable.Creator<BookPostReplyData> {
        override fun createFromParcel(parcel: Parcel): BookPostReplyData {
            return BookPostReplyData(parcel)
        }

        override fun newArray(size: Int): Array<BookPostReplyData?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Models one book as Gson parses it from server JSON, with alternate keys for the id, star and
 * new-update fields, and lets it travel between Android components as a Parcelable. Status helpers
 * branch on finish_type, testing "2" before "1", with any other value taking the default branch.
 * Shelf state comes from the local LitePal table when no user is logged in and from the
 * in_book_shelf flag otherwise, which the mark methods flip. writeToParcel and
 * BookDetailDataCreator must handle fields in the same order, including the tag list's presence
 * flag and count.
 */
package book.detail2

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.ColorInt
import app.book.say.TagData
import app.cache3.CacheStores
import app.usercenter.UserCenter
import com.google.gson.annotations.SerializedName
import com.mileno.book.common.cache.LocalBookDetail
import app.decimal.DecimalValue
import org.litepal.LitePal
import java.math.RoundingMode

/**
 * String fields default to an empty string except is_sold_out, which defaults to "0"; hotIndex
 * defaults to -1 and bookTags to null. Gson uses the alternate names only when reading, so bookId
 * can be filled from "bookId", "book_main_id" or "book_id", and the comment_num key lands in
 * startPersonCount.
 */
data class BookDetailData(
    @SerializedName(value = "bookId", alternate = ["book_main_id", "book_id"])
    var bookId: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("cover") var cover: String? = "",
    @SerializedName("intro") var intro: String? = "",
    @SerializedName("author") var author: String? = "",
    @SerializedName("category") var category: String? = "",
    @SerializedName("sex") val sex: String? = "",
    @SerializedName("finish_type") val finish_type: String? = "",
    @SerializedName("istop") var istop: String? = "",
    @SerializedName("last_read_chapter") val lastReadChapter: String? = "",
    @SerializedName("last_update_time") val lastUpdateTime: String? = "",
    @SerializedName("last_update_content") val lastUpdateContent: String? = "",

    @SerializedName("read_num") val readNum: String? = "",
    @SerializedName("create_date") val createDate: String? = "",
    @SerializedName("redu_rank") val reduRank: String? = "",
    @SerializedName("fav_num") val favNum: String? = "",
    @SerializedName("all_ticket") val allTicket: String? = "",
    @SerializedName(value = "user_star", alternate = ["star"]) val userStar: String? = "",
    @SerializedName("comment_num") val startPersonCount: String? = "",
    @SerializedName(value = "hasNew", alternate = ["has_new"]) val hasNew: String? = "",

    @SerializedName("all_midou") val allMiDou: String? = "",
    @SerializedName("reading_yes") val inReadCount: String? = "",
    @SerializedName("reading_done") val readOverCount: String? = "",
    @SerializedName("read_percent") var readPercent: String? = "",
    @SerializedName("label_list") val bookTags: MutableList<TagData>? = null,

    @SerializedName("in_book_shelf") var in_book_shelf: String? = "",
    @SerializedName("is_sold_out") var is_sold_out: String? = "0",
    @SerializedName("hotIndex") var hotIndex: Int = -1,
) : Parcelable {

    // Only the exact string "1" counts, so null or "" gives false; isSuspended ("2") and isTopped
    // follow the same rule.
    fun isFinished(): Boolean = finish_type == "1"
    fun isSuspended(): Boolean = finish_type == "2"
    fun isTopped(): Boolean = istop == "1"

    /** The search result's add button marks the row as on the shelf ("1") before the request runs. */
    fun setStatus(status: String) {
        in_book_shelf = status
    }

    fun isInBookShelf(): Boolean {
        // For logged-out users, a LocalBookDetail row with this bookId decides, and any exception
        // from the query is treated as not on the shelf. For logged-in users only the server flag
        // counts, so markInBookShelf and markNotInBookShelf change the answer only in that case.
        if (!UserCenter.isLoggedIn()) {
            // Without a login the shelf lives only in the local database
            val detail = try {
                LitePal.where("bookId = ?", bookId).findFirst(LocalBookDetail::class.java)
            } catch (e: Exception) {
                null
            }
            return detail != null
        }
        return in_book_shelf == "1"
    }

    fun getUserStarScore(): Float {
        return DecimalValue(userStar, null).apply { divide(2.0, RoundingMode.HALF_DOWN) }.toDouble().toFloat()
    }

    fun getUserStarValue(): String {
        // A null or non-numeric userStar yields "0.0", and "8" yields "8.0", because the result is
        // the Double's toString.
        return (userStar?.toDoubleOrNull() ?: 0.0).toString()
    }

    fun getStatusIconRes(): Int {
        // Suspended is tested before finished, here and in getStatusColor, getStatusShortText and
        // getStatusText, and a finish_type other than "1" or "2", including null, takes the else
        // branch; the color literals are Longs narrowed with toInt() to fit the ColorInt return.
        return when {
            isSuspended() -> 2131231223
            isFinished() -> 2131231224
            else -> 2131231222
        }
    }

    @ColorInt
    fun getStatusColor(): Int {
        return when {
            isSuspended() -> 0xFF607CEF.toInt()
            isFinished() -> 0xFFF0A211.toInt()
            else -> 0xFF72AE95.toInt()
        }
    }

    // Share of favNum in the given total as a whole percentage, capped at 100%
    fun formatReadPercent(percent: String?): String {
        // When favNum is "30" and percent is "20", fav >= p hits the cap and returns "100%". When
        // both are missing or non-numeric they become 0, and 0 >= 0 also returns "100%". Below the
        // cap the calls multiply by 100, divide by p with HALF_UP and set scale 0, so 30 of 120
        // gives "25%". The "0%" branch is reached only when p is 0 or less and fav is below it.
        val p = (percent?.toIntOrNull() ?: 0)
        val fav = (favNum?.toIntOrNull() ?: 0)
        return if (fav >= p) "100%" else {
            if (p > 0) {
                (DecimalValue(fav.toString(), null).apply {
                    multiply(100.0)
                    divide(p, RoundingMode.HALF_UP)
                    scale(0)
                }.value).toString().plus('%')
            } else {
                "0%"
            }
        }
    }

    // True when the update counter from the server is above the one stored for this book
    fun hasUnreadNew(): Boolean {
        // The stored counter lives in CacheStores.homeV1 under "KEY_HAS_NEW" followed by bookId
        // and defaults to "0"; an unparsable value on either side counts as 0. A stored "3" with
        // hasNew "5" returns true, and equal values return false.
        return ("KEY_HAS_NEW" + bookId).let {
            (CacheStores.homeV1.getString(it, "0").toIntOrNull() ?: 0) < (hasNew?.toIntOrNull() ?: 0)
        }
    }

    fun markInBookShelf() {
        in_book_shelf = "1"
    }

    fun markNotInBookShelf() {
        in_book_shelf = "0"
    }

    // TextUtils.equals treats null as unequal to "1", so a missing is_sold_out reads as not sold
    // out.
    val soldOut: Boolean
        get() = TextUtils.equals(is_sold_out, "1")

    fun getStatusShortText(context: Context): String {
        return when {
            isSuspended() -> context.getString(2131755844)
            isFinished() -> context.getString(2131755901)
            else -> context.getString(2131755686)
        }
    }

    fun getStatusText(context: Context): String {
        return when {
            isSuspended() -> context.getString(2131755843)
            isFinished() -> context.getString(2131755900)
            else -> context.getString(2131755685)
        }
    }

    // The forms the book rows (book.view's providers) and the detail page call: each is a field above.
    fun coverUrl() = cover
    fun title() = name
    fun author() = author
    fun category() = category
    fun formatStatus(context: Context) = getStatusText(context)
    fun formatWordCount(context: Context) = getStatusText(context)
    fun subtitle() = category
    fun updateTime() = lastUpdateTime
    fun readCount() = readNum
    // Goes through getUserStarValue, so a missing rating shows as "0.0" rather than blank.
    fun score() = getUserStarValue()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order below is a contract with createFromParcel: adding, removing or moving a
        // field on one side only shifts every later read.
        out.writeString(bookId)
        out.writeString(name)
        out.writeString(cover)
        out.writeString(intro)
        out.writeString(author)
        out.writeString(category)
        out.writeString(sex)
        out.writeString(finish_type)
        out.writeString(istop)
        out.writeString(lastReadChapter)
        out.writeString(lastUpdateTime)
        out.writeString(lastUpdateContent)
        out.writeString(readNum)
        out.writeString(createDate)
        out.writeString(reduRank)
        out.writeString(favNum)
        out.writeString(allTicket)
        out.writeString(userStar)
        out.writeString(startPersonCount)
        out.writeString(hasNew)
        out.writeString(allMiDou)
        out.writeString(inReadCount)
        out.writeString(readOverCount)
        out.writeString(readPercent)
        // bookTags is framed as a 0/1 presence flag, then a count, then each TagData written by
        // its own writeToParcel, so null and empty lists stay distinct after the round trip.
        if (bookTags == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bookTags.size)
            for (tagData in bookTags) {
                tagData.writeToParcel(out, flags)
            }
        }
        out.writeString(in_book_shelf)
        out.writeString(is_sold_out)
        out.writeInt(hotIndex)
    }

    class BookDetailDataCreator : Parcelable.Creator<BookDetailData> {
        override fun createFromParcel(parcel: Parcel): BookDetailData {
            val bookId = parcel.readString()
            val name = parcel.readString()
            val cover = parcel.readString()
            val intro = parcel.readString()
            val author = parcel.readString()
            val category = parcel.readString()
            val sex = parcel.readString()
            val finishType = parcel.readString()
            val istop = parcel.readString()
            val lastReadChapter = parcel.readString()
            val lastUpdateTime = parcel.readString()
            val lastUpdateContent = parcel.readString()
            val readNum = parcel.readString()
            val createDate = parcel.readString()
            val reduRank = parcel.readString()
            val favNum = parcel.readString()
            val allTicket = parcel.readString()
            val userStar = parcel.readString()
            val startPersonCount = parcel.readString()
            val hasNew = parcel.readString()
            val allMiDou = parcel.readString()
            val inReadCount = parcel.readString()
            val readOverCount = parcel.readString()
            val readPercent = parcel.readString()
            // Mirrors the tag framing: flag 0 restores null, and otherwise exactly size entries
            // are read through TagData.CREATOR, so an empty list comes back empty, not null.
            val bookTags: MutableList<TagData>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<TagData>(size)
                var index = 0
                while (index != size) {
                    list.add(TagData.CREATOR.createFromParcel(parcel))
                    index++
                }
                list
            }
            val inBookShelf = parcel.readString()
            val isSoldOut = parcel.readString()
            val hotIndex = parcel.readInt()
            // The arguments are positional, so they must follow the constructor's parameter order
            // as well as the read order above.
            return BookDetailData(
                bookId, name, cover, intro, author, category, sex, finishType, istop, lastReadChapter,
                lastUpdateTime, lastUpdateContent, readNum, createDate, reduRank, favNum, allTicket, userStar,
                startPersonCount, hasNew, allMiDou, inReadCount, readOverCount, readPercent, bookTags,
                inBookShelf, isSoldOut, hotIndex
            )
        }

        override fun newArray(size: Int): Array<BookDetailData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookDetailData> = BookDetailDataCreator()
    }
}

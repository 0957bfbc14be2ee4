/*
 * Models one bookshelf entry, which is either a single book or a group that nests its own list of
 * entries. Gson fills it from the server's field names, and it moves between Android components as
 * a Parcelable. Most fields are raw strings, and the boolean helpers turn the "1" flags into
 * answers, while hasUpdate compares the server's new-content counter with one cached per book. The
 * group fields are mutable so callers can rebuild a group's members, id and count after parsing.
 * writeToParcel and CREATOR must keep the same field order, because a parcel carries no field
 * names.
 */
package app.bookshelf

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.cache3.CacheStores
import book.detail2.BookDetailData
import app.bookstore.group2.BookGroupInfo as GroupInfo
import com.google.gson.annotations.SerializedName

class BookShelfData(
        @SerializedName("shelf_id")
        val shelfId: String? = "",
        @SerializedName("book_main_id")
        private val bookId: String? = "",

        /**
         * 上次阅读时间
         */
        @SerializedName("last_read_date")
        val lastReadDate: String? = "",
        @SerializedName("last_read_chapter")
        private val lastReadChapter: String? = "",
        @SerializedName(value = "hasNew", alternate = ["has_new"])
        private val hasNew: String? = "",

        @SerializedName("istop")
        private val isTop: String? = "",

        /**
         * 所属分组ID
         */
        @SerializedName("group_id")
        private var groupId: String? = "",
        /**
         * 阅读进度
         */
        @SerializedName("read_percent")
        private val readPercent: String? = "",
        @SerializedName("book_info")
        private val bookInfo: BookDetailData? = null,

        @SerializedName("is_group")
        private var isGroup: String? = null,

        @SerializedName("group_info")
        private var groupInfo: GroupInfo? = null,

        @SerializedName("book_list")
        private var groupBookList: List<BookShelfData>? = null,

        @SerializedName("groupBookCount")
        private var groupBookCount: Int = 0,

        @SerializedName("is_sold_out")
        private val isSoldOut: String? = "0",

        @SerializedName("isAddBook")
        val isAddBook: Boolean = false
) : Parcelable {

    /**
     * A nonzero count set here takes precedence over the list size in getGroupBookCount; setting 0
     * makes the getter fall back to the list.
     */
    fun setGroupBookCount(groupBookCount: Int) {
        this.groupBookCount = groupBookCount
    }

    fun setGroupBookList(groupBookList: List<BookShelfData>?) {
        this.groupBookList = groupBookList
    }

    fun setGroupId(groupId: String?) {
        this.groupId = groupId
    }

    fun clearGroupInfo(groupInfo: GroupInfo?) {
        this.groupInfo = null
    }

    fun setGroupFlag(isGroup: String?) {
        this.isGroup = isGroup
    }

    /**
     * Prefers the stored count and falls back to the list's size only when the count is 0. For
     * example, a count of 5 with a 4-item list reports 5, a count of 0 with 4 items reports 4, and
     * a count of 0 with no list reports 0.
     */
    fun getGroupBookCount(): Int {
        return if (groupBookCount != 0) groupBookCount else groupBookList?.size ?: 0
    }

    fun getBookId(): String? {
        return bookId
    }

    fun getBookInfo(): BookDetailData? {
        return bookInfo
    }

    fun getGroupBookList(): List<BookShelfData>? {
        return groupBookList
    }

    fun getGroupId(): String? {
        return groupId
    }

    fun getGroupInfo(): GroupInfo? {
        return groupInfo
    }

    fun getHasNew(): String? {
        return hasNew
    }

    fun getLastReadChapter(): String? {
        return lastReadChapter
    }

    fun getReadPercent(): String? {
        return readPercent
    }

    /**
     * Reports new content when the server's hasNew counter exceeds the value cached under this
     * book's key, which embeds bookId. For example, hasNew "3" against a cached "2" gives true,
     * and equal values give false. Missing or non-numeric text on either side counts as 0, so a
     * null hasNew never beats a cached "0".
     */
    fun hasUpdate(): Boolean {
        val key = "KEY_HAS_NEW$bookId"
        val hasNewInCache = CacheStores.homeV1.getString(key, "0").toIntOrNull() ?: 0
        val hasNewFromServer = hasNew?.toIntOrNull() ?: 0
        return hasNewFromServer > hasNewInCache
    }

    /**
     * Only the exact string "1" marks a group; TextUtils.equals also accepts null, which reads as
     * not a group.
     */
    fun isGroup(): Boolean {
        return TextUtils.equals("1", isGroup)
    }

    /**
     * 是否已下架
     */
    fun isSoldOut(): Boolean {
        return TextUtils.equals(isSoldOut, "1")
    }

    /**
     * 是否置顶
     */
    fun isTop(): Boolean {
        // Plain == is null-safe in Kotlin, so a null isTop reads as not pinned, just as the
        // TextUtils checks above do.
        return isTop == "1"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookShelfData> = object : Parcelable.Creator<BookShelfData> {
            // Reads fields in exactly the order writeToParcel writes them. Each nullable object is
            // preceded by an int flag: 0 means null, and any other value hands the following bytes
            // to that object's own CREATOR.
            override fun createFromParcel(parcel: Parcel): BookShelfData {
                return BookShelfData(
                        shelfId = parcel.readString(),
                        bookId = parcel.readString(),
                        lastReadDate = parcel.readString(),
                        lastReadChapter = parcel.readString(),
                        hasNew = parcel.readString(),
                        isTop = parcel.readString(),
                        groupId = parcel.readString(),
                        readPercent = parcel.readString(),
                        bookInfo = if (parcel.readInt() == 0) null else BookDetailData.CREATOR.createFromParcel(parcel),
                        isGroup = parcel.readString(),
                        groupInfo = if (parcel.readInt() == 0) null else GroupInfo.CREATOR.createFromParcel(parcel),
                        groupBookList = if (parcel.readInt() == 0) null else {
                            // Nested entries are read recursively through this same CREATOR, so a
                            // group's members come back with their own nested lists; the list is
                            // presized from the count written ahead of the elements.
                            val size = parcel.readInt()
                            ArrayList<BookShelfData>(size).apply {
                                for (i in 0 until size) {
                                    add(BookShelfData.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        groupBookCount = parcel.readInt(),
                        isSoldOut = parcel.readString(),
                        isAddBook = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BookShelfData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Compares every field, including groupBookList element by element through List equality, so
     * two groups differ if any member entry differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookShelfData) return false

        if (shelfId != other.shelfId) return false
        if (bookId != other.bookId) return false
        if (lastReadDate != other.lastReadDate) return false
        if (lastReadChapter != other.lastReadChapter) return false
        if (hasNew != other.hasNew) return false
        if (isTop != other.isTop) return false
        if (groupId != other.groupId) return false
        if (readPercent != other.readPercent) return false
        if (bookInfo != other.bookInfo) return false
        if (isGroup != other.isGroup) return false
        if (groupInfo != other.groupInfo) return false
        if (groupBookList != other.groupBookList) return false
        if (groupBookCount != other.groupBookCount) return false
        if (isSoldOut != other.isSoldOut) return false
        if (isAddBook != other.isAddBook) return false

        return true
    }

    /**
     * Combines the same fields as equals with the multiply-by-31 scheme, where null counts as 0,
     * so objects equal under equals hash alike.
     */
    override fun hashCode(): Int {
        var result = shelfId?.hashCode() ?: 0
        result = 31 * result + (bookId?.hashCode() ?: 0)
        result = 31 * result + (lastReadDate?.hashCode() ?: 0)
        result = 31 * result + (lastReadChapter?.hashCode() ?: 0)
        result = 31 * result + (hasNew?.hashCode() ?: 0)
        result = 31 * result + (isTop?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (readPercent?.hashCode() ?: 0)
        result = 31 * result + (bookInfo?.hashCode() ?: 0)
        result = 31 * result + (isGroup?.hashCode() ?: 0)
        result = 31 * result + (groupInfo?.hashCode() ?: 0)
        result = 31 * result + (groupBookList?.hashCode() ?: 0)
        result = 31 * result + groupBookCount
        result = 31 * result + (isSoldOut?.hashCode() ?: 0)
        result = 31 * result + (if (isAddBook) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "BookShelfData(shelfId=$shelfId, bookId=$bookId, lastReadDate=$lastReadDate, lastReadChapter=$lastReadChapter, hasNew=$hasNew, isTop=$isTop, groupId=$groupId, readPercent=$readPercent, bookInfo=$bookInfo, is_group=$isGroup, groupInfo=$groupInfo, groupBookList=$groupBookList, groupBookCount=$groupBookCount, is_sold_out=$isSoldOut, isAddBook=$isAddBook)"
    }

    override fun describeContents(): Int = 0

    /**
     * Writes fields in the order createFromParcel reads them; changing one side without the other
     * shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.run {
        writeString(shelfId)
        writeString(bookId)
        writeString(lastReadDate)
        writeString(lastReadChapter)
        writeString(hasNew)
        writeString(isTop)
        writeString(groupId)
        writeString(readPercent)
        // Writes 1 before the object and 0 for null, which is the flag createFromParcel tests
        // before calling BookDetailData's CREATOR.
        if (bookInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            bookInfo.writeToParcel(this, flags)
        }
        writeString(isGroup)
        // bookInfo is a val, so its null check smart-casts directly. groupInfo and groupBookList
        // are vars, so they are copied to locals first, because Kotlin does not smart-cast a
        // mutable property.
        val info = groupInfo
        if (info == null) {
            writeInt(0)
        } else {
            writeInt(1)
            info.writeToParcel(this, flags)
        }
        val list = groupBookList
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size goes ahead of the elements so the reader knows how many nested entries to
            // decode; each entry writes itself recursively.
            writeInt(list.size)
            list.forEach { it.writeToParcel(this, flags) }
        }
        writeInt(groupBookCount)
        writeString(isSoldOut)
        // Stored as 1 or 0; the reader turns any nonzero int back into true.
        writeInt(if (isAddBook) 1 else 0)
    }

}

/*
 * Holds one bookshelf entry as it arrives from server JSON, named through Gson keys, and stores it
 * locally with LitePal, keyed on book_main_id. It can also be passed between components as a
 * Parcelable. Entries are rebuilt either from a Cursor row through fromCursor or from a Parcel
 * through ParcelCreator, and both feed the 19 constructor parameters in declaration order. Before
 * it persists, saveOrUpdate fills in defaults for the sold-out flag and the top flag and rewrites
 * the read percentage. parseBookShelfData maps the entry into a BookItem that carries a nested
 * BookInfo and BookGroupInfo.
 */
package com.mileno.book.common.bookstore.store.bean

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import app.bookstore.data.BookItem
import app.bookstore.group2.BookGroupInfo
import app.cache3.CacheStores
import util.formatDecimal
import utils.getColumnString
import detail.model.BookInfo
import com.google.gson.annotations.SerializedName
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The JSON key for last_update_content_time is last_update_time_book, but fromCursor reads the
 * column by the property name.
 */
data class ServerBookShelf(
    @SerializedName("shelf_id")
    val shelf_id: String? = "",
    @SerializedName("book_main_id")
    @Column(unique = true)
    val book_main_id: String? = "",
    @SerializedName("last_read_date")
    val last_read_date: String? = "",
    @SerializedName("last_read_chapter")
    val last_read_chapter: String? = "",
    @SerializedName("has_new")
    val has_new: String? = "",
    @SerializedName("read_percent")
    var read_percent: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("cover")
    val cover: String? = "",
    @SerializedName("author")
    val author: String? = "",
    @SerializedName("category")
    val category: String? = "",
    @SerializedName("finish_type")
    val finish_type: String? = "",
    @SerializedName("last_update_content")
    val last_update_content: String? = "",
    @SerializedName("last_update_time")
    val last_update_time: String? = "",
    @SerializedName("last_update_time_book")
    val last_update_content_time: String? = "",
    @SerializedName("group_name")
    val group_name: String? = "",
    @SerializedName("create_date")
    val create_date: String? = "",
    @SerializedName("group_id")
    val group_id: String? = "",
    @SerializedName("istop")
    var istop: String? = "",
    @SerializedName("is_sold_out")
    var is_sold_out: String? = "0"
) : LitePalSupport(), Parcelable {
    /**
     * Because id is declared outside the constructor, it is left out of the data-class equals,
     * hashCode and copy, and it is never written to or read from the Parcel.
     */
    @SerializedName("id")
    val id = -1L

    /**
     * The group flag is "1" whenever group_id differs from "0", so null or "" also count as
     * grouped. For example, "12" gives "1" and "0" gives "0".
     */
    fun parseBookShelfData() = BookItem(
        shelf_id,
        book_main_id,
        last_read_date,
        last_read_chapter,
        has_new,
        istop,
        group_id,
        read_percent,
        parseBookDetailData(),
        if (group_id != "0") "1" else "0",
        parseGroupInfo(),
        isSoldOut = is_sold_out
    )

    private fun parseBookDetailData(): BookInfo {
        return BookInfo(
            book_main_id,
            name,
            cover,
            author = author,
            category = category,
            finish_type = finish_type,
            readPercent = read_percent,
            istop = istop,
            hasNew = has_new,
            lastUpdateTime = last_update_content_time,
            lastUpdateContent = last_update_content,
            lastReadChapter = last_read_chapter,
            is_sold_out = is_sold_out
        )
    }

    private fun parseGroupInfo(): BookGroupInfo {
        return BookGroupInfo(
            group_id, group_name
        )
    }

    /**
     * Each normaliser mutates this object before LitePal runs the save. A row whose book_main_id
     * matches is updated, and otherwise a new row is inserted.
     */
    fun saveOrUpdate(): Boolean {
        setDefaultSoldOut()
        setDefaultTop()
        fixReadProgress()
        return saveOrUpdate("book_main_id = ?", book_main_id)
    }

    /**
     * Rewrites read_percent in place into a percent string. Null or empty becomes "0%", and a
     * value already containing "%" is kept unchanged.
     */
    private fun fixReadProgress() {
        val readProgressStr = read_percent ?: ""
        //百分比带%直接返回,没有就加上%
        if (readProgressStr.isNotEmpty()) {
            if (!readProgressStr.contains("%")) {
                // Anything that is not an integer, such as "abc" or "12.5", is treated as 0 and so
                // becomes "0%".
                val readProgress = readProgressStr.toIntOrNull() ?: 0
                val result = if (readProgress <= 0) {
                    "0%"
                } else {
                    // The raw number is read as hundredths of a percent, so 10000 or more is
                    // capped at "100%".
                    if (readProgress >= 10000) "100%"
                    else {
                        val div = BigDecimal(readProgress.toDouble().toString())
                        val divTo = BigDecimal(100.toDouble().toString())
                        // The integer divided by 100 is exact at scale 2, so no rounding happens
                        // here. For example, 2550 gives 25.50 and 7 gives 0.07.
                        val rs = div.divide(divTo, 2, RoundingMode.HALF_EVEN)
                        val format =
                            formatDecimal(rs.toDouble(), 2, RoundingMode.DOWN)
                        format + "%"
                    }
                }
                read_percent = result
            }
        } else {
            read_percent = "0%"
        }
    }

    /**
     * Only the book id is set; every other BookItem field keeps its default.
     */
    fun convert(): BookItem {
        return BookItem(bookId = book_main_id)
    }

    override fun describeContents() = 0

    /**
     * The write order must match the constructor order that createFromParcel reads back. The
     * trailing Unit makes the run block return Unit, which matches the override.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(shelf_id)
        writeString(book_main_id)
        writeString(last_read_date)
        writeString(last_read_chapter)
        writeString(has_new)
        writeString(read_percent)
        writeString(name)
        writeString(cover)
        writeString(author)
        writeString(category)
        writeString(finish_type)
        writeString(last_update_content)
        writeString(last_update_time)
        writeString(last_update_content_time)
        writeString(group_name)
        writeString(create_date)
        writeString(group_id)
        writeString(istop)
        writeString(is_sold_out)
        Unit
    }

    fun isTopInStore() = istop == "1"

    /**
     * Null and "" also return true here, which is the same rule as the flag in parseBookShelfData.
     */
    fun isGroup() = group_id != "0"

    /**
     * Compares the server's new-chapter count with the count cached under "KEY_HAS_NEW" plus the
     * book id. A missing or unparseable value on either side counts as 0. For example, has_new "3"
     * against a cached "1" returns true, and equal counts return false.
     */
    fun hasNewChapter(): Boolean {
        val newChapterCacheKey = "KEY_HAS_NEW" + book_main_id
        val oldNewChapterCount =
            CacheStores.homeV1.getString(newChapterCacheKey, "0").toIntOrNull() ?: 0
        val newChapterCount = has_new?.toIntOrNull() ?: 0
        return newChapterCount > oldNewChapterCount
    }

    /**
     * Any value other than "0" or "1", including null and "", is reset to "0".
     */
    private fun setDefaultTop() {
        val top = istop
        if (top == "0" || top == "1") return
        istop = "0"
    }

    fun setSoldOut() {
        is_sold_out = "1"
    }

    /**
     * Any value other than "1" is reset to "0", so only setSoldOut or a stored "1" can mark the
     * book sold out.
     */
    private fun setDefaultSoldOut() {
        val top = is_sold_out
        if (top == "1") return
        is_sold_out = "0"
    }

    fun isSoldOut() = is_sold_out == "1"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServerBookShelf> = ParcelCreator()

        /**
         * Reads only the row the cursor currently points at, so the caller must position the
         * cursor first. The id is not read from the row.
         */
        fun fromCursor(cursor: Cursor): ServerBookShelf {
            return cursor.run {
                val shelf_id = getColumnString("shelf_id")
                val book_main_id = getColumnString("book_main_id")
                val last_read_date = getColumnString("last_read_date")
                val last_read_chapter = getColumnString("last_read_chapter")
                val has_new = getColumnString("has_new")
                val read_percent = getColumnString("read_percent")
                val name = getColumnString("name")
                val cover = getColumnString("cover")
                val author = getColumnString("author")
                val category = getColumnString("category")
                val finish_type = getColumnString("finish_type")
                val last_update_content = getColumnString("last_update_content")
                val last_update_time = getColumnString("last_update_time")
                val group_name = getColumnString("group_name")
                val group_id = getColumnString("group_id")
                val istop = getColumnString("istop")
                val is_sold_out = getColumnString("is_sold_out")
                val create_date = getColumnString("create_date")
                val last_update_content_time = getColumnString("last_update_content_time")
                ServerBookShelf(
                    shelf_id,
                    book_main_id,
                    last_read_date,
                    last_read_chapter,
                    has_new,
                    read_percent,
                    name,
                    cover,
                    author,
                    category,
                    finish_type,
                    last_update_content,
                    last_update_time,
                    last_update_content_time,
                    group_name,
                    create_date,
                    group_id,
                    istop,
                    is_sold_out
                )
            }
        }
    }

    class ParcelCreator : Parcelable.Creator<ServerBookShelf> {
        /**
         * The strings are read back in exactly the order writeToParcel wrote them, and they map
         * positionally onto the constructor.
         */
        override fun createFromParcel(parcel: Parcel): ServerBookShelf {
            return parcel.run {
                ServerBookShelf(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<ServerBookShelf?> {
            return arrayOfNulls(size)
        }
    }

}

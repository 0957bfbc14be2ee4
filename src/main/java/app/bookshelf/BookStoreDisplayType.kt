/*
 * Holds the bookshelf display settings (layout mode, group style, sort order and which extras are
 * shown). Gson reads them, they move as a Parcelable, and the whole object is stored in
 * CacheStores.homeV1. The setters only change memory, and state persists only when saveDisplayType
 * runs. resetOneType and setTwoType call it themselves when passed commit = true. The integer
 * fields are mode codes tested by the is… helpers, and the nine parcel values are written and read
 * in one fixed order.
 */
package app.bookshelf

import android.os.Parcel
import android.os.Parcelable
import app.cache3.CacheStores
import com.google.gson.annotations.SerializedName

class BookStoreDisplayType(
        @SerializedName("oneType")
        private var oneType: Int = 0,
        @SerializedName("twoType")
        private var twoType: Int = 0,
        @SerializedName("oldOneType")
        private var oldOneType: Int = 0,
        @SerializedName("bookGroupStyle")
        private var bookGroupStyle: Int = 0,
        @SerializedName("sortWay")
        private var sortWay: Int = 0,
        @SerializedName("showReadTime")
        private var isShowReadTime: Boolean = true,
        @SerializedName("showLikeBook")
        private var isShowLikeBook: Boolean = true,
        @SerializedName("bookGroupTop")
        private var isBookGroupTop: Boolean = false,
        @SerializedName("openSuspendWebBookAndLocal")
        private var isOpenSuspendWebBookAndLocal: Boolean = false
) : Parcelable {

    /**
     * With the default commit = false, the reset stays in memory until saveDisplayType is called.
     */
    fun resetOneType(commit: Boolean = false) {
        oneType = 0
        if (commit) {
            saveDisplayType()
        }
    }

    fun resetBookGroupStyle() {
        bookGroupStyle = 0
    }

    /**
     * Within this class, only this setter and resetBookGroupStyle change bookGroupStyle after
     * construction, setting 1 and 0 respectively.
     */
    fun setBookGroupStyle() {
        bookGroupStyle = 1
    }

    fun setShowLikeBook(showLikeBook: Boolean) {
        isShowLikeBook = showLikeBook
    }

    fun setShowReadTime(showReadTime: Boolean) {
        isShowReadTime = showReadTime
    }

    /**
     * isSortWayZero is the only check on this field, so any nonzero sortWay, whether set here or
     * parsed, makes it false.
     */
    fun setSortWay() {
        sortWay = 1
    }

    fun resetSortWay() {
        sortWay = 0
    }

    fun isBookGroupTop(): Boolean {
        return isBookGroupTop
    }

    fun isShowLikeBook(): Boolean {
        return isShowLikeBook
    }

    fun isShowReadTime(): Boolean {
        return isShowReadTime
    }

    /**
     * isTwoType is true only for 2 and isOneType only for 0, so a parsed value such as 1 makes
     * both false.
     */
    fun isTwoType(): Boolean {
        return oneType == 2
    }

    fun isOneType(): Boolean {
        return oneType == 0
    }

    fun isBookGroupStyleZero(): Boolean {
        return bookGroupStyle == 0
    }

    fun isBookGroupStyleOne(): Boolean {
        return bookGroupStyle == 1
    }

    fun isSortWayZero(): Boolean {
        return sortWay == 0
    }

    fun isOpenSuspendWebBookAndLocal(): Boolean {
        return isOpenSuspendWebBookAndLocal
    }

    /**
     * Writes this whole object, all nine fields, under one fixed key; the plain setters do not
     * call it, so their changes stay in memory until this runs.
     */
    fun saveDisplayType() {
        CacheStores.homeV1.putObject("KEY_DISPLAY_TYPE_displaytype", this)
    }

    fun setBookGroupTop(bookGroupTop: Boolean) {
        isBookGroupTop = bookGroupTop
    }

    fun setTwoType(commit: Boolean = false) {
        oneType = 2
        if (commit) {
            saveDisplayType()
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookStoreDisplayType> {
            // Reads the five mode ints and then the four flags in writeToParcel's order; each flag
            // is true for any nonzero int.
            override fun createFromParcel(parcel: Parcel): BookStoreDisplayType {
                return BookStoreDisplayType(
                        oneType = parcel.readInt(),
                        twoType = parcel.readInt(),
                        oldOneType = parcel.readInt(),
                        bookGroupStyle = parcel.readInt(),
                        sortWay = parcel.readInt(),
                        isShowReadTime = parcel.readInt() != 0,
                        isShowLikeBook = parcel.readInt() != 0,
                        isBookGroupTop = parcel.readInt() != 0,
                        isOpenSuspendWebBookAndLocal = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BookStoreDisplayType?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Compares all nine fields, so two settings objects that differ only in twoType or oldOneType
     * are still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookStoreDisplayType) return false

        if (oneType != other.oneType) return false
        if (twoType != other.twoType) return false
        if (oldOneType != other.oldOneType) return false
        if (bookGroupStyle != other.bookGroupStyle) return false
        if (sortWay != other.sortWay) return false
        if (isShowReadTime != other.isShowReadTime) return false
        if (isShowLikeBook != other.isShowLikeBook) return false
        if (isBookGroupTop != other.isBookGroupTop) return false
        if (isOpenSuspendWebBookAndLocal != other.isOpenSuspendWebBookAndLocal) return false

        return true
    }

    override fun hashCode(): Int {
        var result = oneType
        result = 31 * result + twoType
        result = 31 * result + oldOneType
        result = 31 * result + bookGroupStyle
        result = 31 * result + sortWay
        result = 31 * result + (if (isShowReadTime) 1 else 0)
        result = 31 * result + (if (isShowLikeBook) 1 else 0)
        result = 31 * result + (if (isBookGroupTop) 1 else 0)
        result = 31 * result + (if (isOpenSuspendWebBookAndLocal) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "BookStoreDisplayType(oneType=$oneType, twoType=$twoType, oldOneType=$oldOneType, bookGroupStyle=$bookGroupStyle, sortWay=$sortWay, showReadTime=$isShowReadTime, showLikeBook=$isShowLikeBook, bookGroupTop=$isBookGroupTop, openSuspendWebBookAndLocal=$isOpenSuspendWebBookAndLocal)"
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans go out as 1 or 0, and the order here (five ints, then four flags) must match
     * createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(oneType)
        writeInt(twoType)
        writeInt(oldOneType)
        writeInt(bookGroupStyle)
        writeInt(sortWay)
        writeInt(if (isShowReadTime) 1 else 0)
        writeInt(if (isShowLikeBook) 1 else 0)
        writeInt(if (isBookGroupTop) 1 else 0)
        writeInt(if (isOpenSuspendWebBookAndLocal) 1 else 0)
    }

}

/*
 * Holds the shelf's display choices: list layout, group style, sort way, and the read-time,
 * liked-book and group-top switches. Gson reads and writes them under their own names, and they
 * can also be written to a Parcel. Setters only change the object. Only setTypeOne and setTypeTwo
 * with notify = true store it, through saveDisplayType, so after any other setter the caller must
 * call saveDisplayType to keep the change.
 */
package app.bookstore.data

import android.os.Parcel
import android.os.Parcelable
import app.cache3.CacheStores
import com.google.gson.annotations.SerializedName

/**
 * 书架上UI 显示类型数据
 */
data class BookStoreDisplayType(
    @SerializedName("oneType")private var oneType:Int = TYPE_ONE,
    @SerializedName("twoType") private var twoType:Int = TYPE_ONE,
    @SerializedName("oldOneType")private var oldOneType:Int = TYPE_ONE,

    /**分组样式*/
    @SerializedName("bookGroupStyle")private var bookGroupStyle:Int = GROUP_DEFAULT,
    /**分组排列*/
    @SerializedName("sortWay")private var sortWay: Int = SORT_WAY_DEFAULT,
    @SerializedName("showReadTime")private var showReadTime:Boolean = true,
    @SerializedName("showLikeBook")private var showLikeBook:Boolean = true,
    /**分组置顶*/
    @SerializedName("bookGroupTop")private var bookGroupTop:Boolean = false,
    @SerializedName("openSuspendWebBookAndLocal")private var openSuspendWebBookAndLocal:Boolean = false,
) : Parcelable {

    /**
     * The companion is both the Parcelable creator and the home of the allowed values.
     * createFromParcel fills the constructor by position, so its reads must follow writeToParcel's
     * nine writes in the same order.
     */
    companion object CREATOR : Parcelable.Creator<BookStoreDisplayType> {
        const val TYPE_ONE          = 0
        const val TYPE_TWO          = 2

        const val GROUP_DEFAULT   = 0
        const val GROUP_ONE       = 1

        const val SORT_WAY_DEFAULT  = 0
        const val SORT_WAY_ONE      = 1

        /**
         * Booleans come back true for any nonzero int, which matches the 1 or 0 written for them.
         */
        override fun createFromParcel(parcel: Parcel): BookStoreDisplayType = BookStoreDisplayType(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<BookStoreDisplayType?> = arrayOfNulls(size)
    }

    /**
     * Both checks look only at oneType, so a stored value other than 0 or 2 makes isTypeOne and
     * isTypeTwo both false.
     */
    fun isTypeTwo(): Boolean = oneType == TYPE_TWO

    fun isTypeOne(): Boolean = oneType == TYPE_ONE

    fun isGroupStyleDefault(): Boolean = bookGroupStyle == GROUP_DEFAULT

    fun isGroupStyleAlt(): Boolean = bookGroupStyle == GROUP_ONE

    fun setTypeTwo(notify:Boolean = false){
        oneType = TYPE_TWO
        if (notify)saveDisplayType()
    }

    fun setTypeOne(notify:Boolean = false){
        oneType = TYPE_ONE
        if (notify)saveDisplayType()
    }

    fun setBookGroupTop(top: Boolean) {
        bookGroupTop = top
    }

    fun isBookGroupTop(): Boolean = bookGroupTop

    fun setGroupStyleDefault() {
        bookGroupStyle = GROUP_DEFAULT
    }

    fun setGroupStyleAlt() {
        bookGroupStyle = GROUP_ONE
    }

    fun setShowLikeBook(show: Boolean) {
        showLikeBook = show
    }

    fun isShowLikeBook(): Boolean {
        return showLikeBook
    }

    fun setShowReadTime(show: Boolean) {
        showReadTime = show
    }

    fun isShowReadTime(): Boolean = showReadTime

    fun setSortWayDefault() {
        sortWay = SORT_WAY_DEFAULT
    }

    fun setSortWayAlt() {
        sortWay = SORT_WAY_ONE
    }

    fun isSortWayDefault(): Boolean = sortWay == SORT_WAY_DEFAULT

    /**
     * Stores this whole object, with every field, in CacheStores.homeV1 under one fixed key.
     */
    fun saveDisplayType() {

        CacheStores.homeV1.putObject("KEY_DISPLAY_TYPE_displaytype", this@BookStoreDisplayType)
    }


    override fun describeContents(): Int = 0

    /**
     * Every field goes out as an int and booleans as 1 or 0, so the defaults write 0, 0, 0, 0, 0,
     * 1, 1, 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(oneType)
        parcel.writeInt(twoType)
        parcel.writeInt(oldOneType)
        parcel.writeInt(bookGroupStyle)
        parcel.writeInt(sortWay)
        parcel.writeInt(if (showReadTime) 1 else 0)
        parcel.writeInt(if (showLikeBook) 1 else 0)
        parcel.writeInt(if (bookGroupTop) 1 else 0)
        parcel.writeInt(if (openSuspendWebBookAndLocal) 1 else 0)
    }

}

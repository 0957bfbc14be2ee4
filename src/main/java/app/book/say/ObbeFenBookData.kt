package app.book.say

import android.os.Parcel
import android.os.Parcelable
import bc.b_2

/**
 * Every field defaults to an empty string, but restoring from a parcel can set any of them to
 * null.
 */
data class ObbeFenBookData(
    @b_2("book_main_id")
    val bookId: String? = "",
    @b_2("name")
    val name: String? = "",
    @b_2("cover")
    val cover: String? = "",
    @b_2("author")
    val author: String? = "",
    @b_2("intro")
    val intro: String? = "",
    @b_2("finish_type")
    val finish_type: String? = "",
    @b_2("tjy")
    val tjy: String? = "",
    @b_2("is_book_shelf")
    var is_book_shelf: String? = ""
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes. Changing the order on either side shifts each
     * value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookId)
        parcel.writeString(name)
        parcel.writeString(cover)
        parcel.writeString(author)
        parcel.writeString(intro)
        parcel.writeString(finish_type)
        parcel.writeString(tjy)
        parcel.writeString(is_book_shelf)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for Android to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ObbeFenBookData> {
        override fun createFromParcel(parcel: Parcel): ObbeFenBookData {
            return ObbeFenBookData(parcel)
        }

        override fun newArray(size: Int): Array<ObbeFenBookData?> {
            return arrayOfNulls(size)
        }
    }

}

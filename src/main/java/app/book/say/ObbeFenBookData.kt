/*
 * A book summary read from JSON keys and passed between Android components as a Parcelable.
 * writeToParcel and the parcel constructor move the eight string fields by position, and the
 * CREATOR companion rebuilds instances from a parcel. When the class is built in code, every field
 * defaults to an empty string, and is_book_shelf is the only mutable field.
 */
package app.book.say

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ObbeFenBookData(
    @SerializedName("book_main_id")
    val bookId: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("cover")
    val cover: String? = "",
    @SerializedName("author")
    val author: String? = "",
    @SerializedName("intro")
    val intro: String? = "",
    @SerializedName("finish_type")
    val finish_type: String? = "",
    @SerializedName("tjy")
    val tjy: String? = "",
    @SerializedName("is_book_shelf")
    var is_book_shelf: String? = ""
) : Parcelable {

    /**
     * Reads the eight strings in the order writeToParcel writes them, and the nullable fields
     * accept a null from readString.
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

    /**
     * This order must match the parcel constructor, because values are read back by position
     * alone.
     */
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

    companion object CREATOR : Parcelable.Creator<ObbeFenBookData> {
        override fun createFromParcel(parcel: Parcel): ObbeFenBookData {
            return ObbeFenBookData(parcel)
        }

        override fun newArray(size: Int): Array<ObbeFenBookData?> {
            return arrayOfNulls(size)
        }
    }

}

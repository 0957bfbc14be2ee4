/*
 * Gson-mapped slogan text and weekly reading time that can travel through a Parcel; the
 * no-argument constructor gives an empty slogan and zero time.
 */
package app.bookshelf

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookStoreSlogan(
    @SerializedName("slogan")
    private val slogan: String?,

    @SerializedName("week_read_time")
    val weekReadTime: Long
) : Parcelable {

    constructor() : this("", 0L)


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the slogan first, then the time; createFromParcel reads in that same order, so both
     * must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slogan)
        parcel.writeLong(weekReadTime)
    }

    companion object CREATOR : Parcelable.Creator<BookStoreSlogan> {
        override fun createFromParcel(parcel: Parcel): BookStoreSlogan {
            return BookStoreSlogan(parcel.readString(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<BookStoreSlogan?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Gson and Parcel model of a slogan and a weekly read time. The Parcel holds the string, which may
 * be null, followed by the long, and CREATOR reads them back in that order.
 */
package app.bookstore.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookStoreSlogan(
    @SerializedName("slogan") val slogan:String? = "",
    @SerializedName("week_read_time")val weekReadTime:Long = 0L
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slogan)
        parcel.writeLong(weekReadTime)
    }

    companion object CREATOR : Parcelable.Creator<BookStoreSlogan> {
        override fun createFromParcel(parcel: Parcel): BookStoreSlogan = BookStoreSlogan(
            parcel.readString(),
            parcel.readLong()
        )
        override fun newArray(size: Int): Array<BookStoreSlogan?> = arrayOfNulls(size)
    }
}

/*
 * Holds the optional book list of a recommended article and parcels it as a presence marker, a
 * count and each book, which CREATOR reads back in that order.
 */
package app.drarator.tab

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import book.detail2.BookDetailData

data class DraraTorTabRecommentArticleBookData(
    @SerializedName("data")
    val data: MutableList<BookDetailData>?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes only 0; an empty list writes 1 and 0 and reads back as an empty list rather
        // than null.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data.size)
            data.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DraraTorTabRecommentArticleBookData> {
            override fun createFromParcel(source: Parcel): DraraTorTabRecommentArticleBookData {
                return DraraTorTabRecommentArticleBookData(
                    if (source.readInt() != 0) {
                        val size = source.readInt()
                        // Whatever MutableList was written, it comes back as an ArrayList sized
                        // from the count read.
                        val list = ArrayList<BookDetailData>(size)
                        repeat(size) { list.add(BookDetailData.CREATOR.createFromParcel(source)) }
                        list
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<DraraTorTabRecommentArticleBookData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

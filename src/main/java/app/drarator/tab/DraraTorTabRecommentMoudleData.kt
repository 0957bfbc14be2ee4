/*
 * Describes one recommendation module: its id, titles, layout type and a BookDetailListWrapper of
 * books. Parceling writes four strings and then the nested wrapper behind a 1 or 0 marker, and
 * CREATOR reads them back positionally in the same order.
 */
package app.drarator.tab

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DraraTorTabRecommentMoudleData(
    @SerializedName("id")
    var id: String? = "",
    @SerializedName("recommend_title")
    var title: String? = "",
    @SerializedName("recommend_sub_title")
    var subTitle: String? = "",

    @SerializedName("reommend_type_id")
    var typeId: String? = "",
    @SerializedName("bookds_list")
    var bookList: BookDetailListWrapper? = null

) : Parcelable {
    /** Title, layout type ("1" to "8") and books in the form the mall tab's module rows read them. */
    fun title() = title
    fun type() = typeId
    /**
     * Returns the wrapper rather than the list; the books are reached through its data.
     */
    fun getResult() = bookList

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The four strings go out in the order the creator passes readString results to the
        // constructor, so swapping either side silently swaps fields.
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeString(typeId)
        // Copying the var into a local lets the null check smart-cast, which a mutable property
        // would not allow.
        val bookList = bookList
        if (bookList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bookList.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DraraTorTabRecommentMoudleData> {
            override fun createFromParcel(source: Parcel): DraraTorTabRecommentMoudleData {
                return DraraTorTabRecommentMoudleData(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) {
                        BookDetailListWrapper.CREATOR.createFromParcel(source)
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<DraraTorTabRecommentMoudleData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

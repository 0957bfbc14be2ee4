/*
 * Holds a list of books and a success flag read from JSON, where the list may arrive under "data",
 * "book_list" or "list", and lets the pair travel between Android components as a Parcelable.
 * writeToParcel puts down the flag, a presence marker, the count and each book, and CREATOR reads
 * them back in that same order, so the two must change together.
 */
package app.drarator.tab

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import book.detail2.BookDetailData

data class BookDetailListWrapper(
    @SerializedName("state")
    var state: Boolean = true,
    @SerializedName(value = "data", alternate = ["book_list", "list"])
    val data: MutableList<BookDetailData>? = null
) : Parcelable {
    /** The books and the load's outcome under the names the mall tab, its rows and its observer read. */
    val list: MutableList<BookDetailData>? get() = data
    /**
     * Like list, this getter hands back the data reference itself, so adding to or clearing it
     * changes data.
     */
    val books: MutableList<BookDetailData>? get() = data
    fun isSuccess() = state

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (state) 1 else 0)

        // Null writes only a 0 marker, while an empty list writes 1 and a size of 0, so null and
        // empty stay distinct after reading back.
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
        val CREATOR = object : Parcelable.Creator<BookDetailListWrapper> {
            override fun createFromParcel(source: Parcel): BookDetailListWrapper {
                return BookDetailListWrapper(
                    source.readInt() != 0,
                    if (source.readInt() != 0) {
                        val size = source.readInt()
                        val list = ArrayList<BookDetailData>(size)
                        // Relies on each BookDetailData reading back exactly what its
                        // writeToParcel wrote, or every later book would be read out of place.
                        repeat(size) { list.add(BookDetailData.CREATOR.createFromParcel(source)) }
                        list
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<BookDetailListWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }

}

/** The books in the call form the rank pickers use. */
fun BookDetailListWrapper.getData() = data

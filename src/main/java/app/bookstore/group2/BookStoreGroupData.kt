/*
 * Carries one book group (id, name, a book count kept as a string, and its books), filled from
 * JSON and passed through a Parcel. writeToParcel and createFromParcel must keep one order: three
 * strings, a presence flag for the list, then its size and each book. Each book is written by
 * BookInfo's own writeToParcel and read back through BookInfo.CREATOR.
 */
package app.bookstore.group2

import android.os.Parcel
import android.os.Parcelable
import detail.model.BookInfo
import com.google.gson.annotations.SerializedName

data class BookStoreGroupData(
    @SerializedName("group_id")
    val groupId: String? = "",
    @SerializedName("group_name")
    val groupName: String? = "",
    @SerializedName("book_count")
    val bookCount: String? = "",
    @SerializedName("book_list")
    val bookList: List<BookInfo>? = mutableListOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookStoreGroupData> = BookStoreGroupDataCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(groupId)
        out.writeString(groupName)
        out.writeString(bookCount)
        val list = bookList
        // Flag 0 marks a null list, so the reader returns null rather than an empty list. An empty
        // list writes 1 and then size 0.
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(list.size)
            for (book in list) {
                book.writeToParcel(out, flags)
            }
        }
    }

    class BookStoreGroupDataCreator : Parcelable.Creator<BookStoreGroupData> {
        override fun createFromParcel(parcel: Parcel): BookStoreGroupData {
            val groupId = parcel.readString()
            val groupName = parcel.readString()
            val bookCount = parcel.readString()
            // A flag of 1 followed by size 2 reads exactly two BookInfo entries and leaves the
            // parcel positioned after them.
            val bookList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<BookInfo>(size)
                repeat(size) {
                    list.add(BookInfo.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return BookStoreGroupData(groupId, groupName, bookCount, bookList)
        }

        override fun newArray(size: Int): Array<BookStoreGroupData?> = arrayOfNulls(size)
    }
}

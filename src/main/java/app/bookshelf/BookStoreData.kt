/*
 * Bundles the bookshelf screen's data: the shelf entries, an optional group wrapper and an
 * optional suggested book, passed between components as a Parcelable. The list is written as a
 * plain count plus its entries, while the two nullable objects each carry a 0/1 presence flag.
 * createFromParcel must read these in that same order.
 */
package app.bookshelf

import android.os.Parcel
import android.os.Parcelable
import book.detail2.BookDetailData
import group.BookGroupWrapper

class BookStoreData(
        @JvmField
        var bookShelfList: List<BookShelfData> = emptyList(),
        var bookGroupWrapper:BookGroupWrapper? = null,
        var likeGuessBook:BookDetailData? = null
) : Parcelable {

    fun setBookShelfList(bookShelfList: List<BookShelfData>) {
        this.bookShelfList = bookShelfList
    }

    /**
     * Compares the shelf list element by element, so the same entries in another order count as
     * different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookStoreData) return false

        if (bookShelfList != other.bookShelfList) return false
        if (bookGroupWrapper != other.bookGroupWrapper) return false
        if (likeGuessBook != other.likeGuessBook) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bookShelfList.hashCode()
        result = 31 * result + (bookGroupWrapper?.hashCode() ?: 0)
        result = 31 * result + (likeGuessBook?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BookStoreData(bookShelfList=$bookShelfList, bookGroupWrapper=$bookGroupWrapper, likeGuessBook=$likeGuessBook)"
    }

    override fun describeContents(): Int = 0

    /**
     * The list is non-null, so it needs no presence flag: only its size goes out, then each entry
     * through BookShelfData's own writer.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(bookShelfList.size)
        bookShelfList.forEach { it.writeToParcel(this, flags) }
        val wrapper = bookGroupWrapper
        if (wrapper == null) {
            writeInt(0)
        } else {
            writeInt(1)
            wrapper.writeToParcel(this, flags)
        }
        val guessBook = likeGuessBook
        if (guessBook == null) {
            writeInt(0)
        } else {
            writeInt(1)
            guessBook.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookStoreData> {
            override fun createFromParcel(parcel: Parcel): BookStoreData {
                // The size must be read before the constructor call, because the list elements
                // follow it in the parcel and the two flags come after them.
                val size = parcel.readInt()
                return BookStoreData(
                        bookShelfList = ArrayList<BookShelfData>(size).apply {
                            for (i in 0 until size) {
                                add(BookShelfData.CREATOR.createFromParcel(parcel))
                            }
                        },
                        bookGroupWrapper = if (parcel.readInt() == 0) null else BookGroupWrapper.CREATOR.createFromParcel(parcel),
                        likeGuessBook = if (parcel.readInt() == 0) null else BookDetailData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<BookStoreData?> {
                return arrayOfNulls(size)
            }
        }
    }
}

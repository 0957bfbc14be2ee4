/*
 * Bundles the shelf items, an optional group wrapper and an optional guessed book so the whole set
 * can travel in a Parcel. writeToParcel writes the list count and the items, then a 0/1 flag
 * before each nullable part. CREATOR reads the same sequence back, so the two sides must change
 * together.
 */
package app.bookstore.data

import android.os.Parcel
import android.os.Parcelable
import app.bookstore.group2.BookStoreGroupWrapper
import detail.model.BookInfo

data class BookStoreData(
    @JvmField
    var bookShelfList: List<BookItem> = emptyList(),                //书架数据
    @JvmField
    var bookGroupWrapper: BookStoreGroupWrapper? = null,                 //组数据
    @JvmField
    var likeGuessBook: BookInfo? = null                     //猜你喜欢数据
) : Parcelable {

    /**
     * Layout example: two items, no group and a book give 2, item, item, 0, 1, book.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bookShelfList.size)
        for (item in bookShelfList) {
            item.writeToParcel(parcel, flags)
        }
        // 可空字段先写 0/1 标记，再写内容
        val groupWrapper = bookGroupWrapper
        if (groupWrapper == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            groupWrapper.writeToParcel(parcel, flags)
        }
        val guessBook = likeGuessBook
        if (guessBook == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            guessBook.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookStoreData> {
            override fun createFromParcel(parcel: Parcel): BookStoreData {
                val size = parcel.readInt()
                val list = ArrayList<BookItem>(size)
                for (i in 0 until size) {
                    list.add(BookItem.CREATOR.createFromParcel(parcel))
                }
                // Kotlin evaluates these arguments left to right, so the group flag is read before
                // the book flag, which matches the write order.
                return BookStoreData(
                    list,
                    if (parcel.readInt() == 0) null else BookStoreGroupWrapper.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) BookInfo.CREATOR.createFromParcel(parcel) else null
                )
            }

            override fun newArray(size: Int): Array<BookStoreData?> = arrayOfNulls(size)
        }
    }
}

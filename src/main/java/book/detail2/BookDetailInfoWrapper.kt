/*
 * Wraps the book detail record and a total user count from one server response, and carries both
 * through a Parcel. The nested BookDetailData is written inline after a 0/1 presence flag, so
 * reading must check that flag and then call BookDetailData.CREATOR directly before reading the
 * count string.
 */
package book.detail2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookDetailInfoWrapper(
    @SerializedName("book_info")
    val book_info: BookDetailData?,
    @SerializedName("total_user_count")
    val totalUserCount: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (book_info == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            book_info.writeToParcel(out, flags)
        }
        out.writeString(totalUserCount)
    }

    class BookDetailInfoWrapperCreator : Parcelable.Creator<BookDetailInfoWrapper> {
        /**
         * Kotlin evaluates arguments left to right, so the flag and the book are consumed before
         * totalUserCount, matching the write order.
         */
        override fun createFromParcel(parcel: Parcel): BookDetailInfoWrapper {
            return BookDetailInfoWrapper(
                if (parcel.readInt() == 0) null else BookDetailData.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookDetailInfoWrapper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookDetailInfoWrapper> = BookDetailInfoWrapperCreator()
    }
}

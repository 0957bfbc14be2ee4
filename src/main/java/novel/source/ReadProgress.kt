/*
 * Records a reading position as a book id, a chapter number and a page position. Gson can read it
 * from JSON, and Android can pass it between components as a Parcelable. Equality and hashing
 * cover all three fields.
 */
package novel.source

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ReadProgress(@SerializedName("bookId") var bookId: String = "",
                   @SerializedName("chapter") var chapter: Int = 0,
                   @SerializedName("pagePos") var pagePos: Int = 0)
    : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order bookId, chapter, pagePos must match the positional reads in RecordCreator,
     * or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookId)
        dest.writeInt(chapter)
        dest.writeInt(pagePos)
    }

    class RecordCreator : Parcelable.Creator<ReadProgress> {
        override fun createFromParcel(source: Parcel): ReadProgress? {
            // readString()!! holds for parcels written above, because bookId is a non-null String.
            return ReadProgress(source.readString()!!, source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<ReadProgress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReadProgress> = RecordCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadProgress) return false

        if (bookId != other.bookId) return false
        if (chapter != other.chapter) return false
        if (pagePos != other.pagePos) return false

        return true
    }

    /**
     * For example, bookId "" (hash 0), chapter 2 and pagePos 3 give 31 * (31 * 0 + 2) + 3 = 65.
     */
    override fun hashCode(): Int {
        var result = bookId.hashCode()
        result = 31 * result + chapter
        result = 31 * result + pagePos
        return result
    }

    override fun toString(): String {
        return "BookRecordData(bookId=$bookId, chapter=$chapter, pagePos=$pagePos)"
    }
}

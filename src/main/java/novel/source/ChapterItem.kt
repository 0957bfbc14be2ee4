/*
 * Describes one chapter that Gson fills from JSON, LitePal stores through its column annotation,
 * and Android passes between components as a Parcelable. toChapterInfo copies the six fields into
 * a TxtChapter. writeToParcel and ChapterCreator must keep the same field order, and Android finds
 * ChapterCreator through the static CREATOR field.
 */
package novel.source

import android.os.Parcel
import android.os.Parcelable
import app.reader.TxtChapter
import com.google.gson.annotations.SerializedName
import org.litepal.annotation.Column

class ChapterItem(
        @SerializedName("bookId")
        @Column(unique = true)
        var bookId: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("chapterId")
        var chapterId: String = "",
        @SerializedName("link")
        var link: String = "",
        @SerializedName("start")
        var start: Long = 0,
        @SerializedName("end")
        var end: Long = 0
) : Parcelable {
    /**
     * Builds a new TxtChapter on each call and copies only immutable strings and longs. Later
     * changes to the returned object therefore do not affect this item.
     */
    fun toChapterInfo(): TxtChapter {
        val chapter = TxtChapter()
        chapter.bookId = bookId
        chapter.title = title
        chapter.link = link
        chapter.chapterId = chapterId
        chapter.start = start
        chapter.end = end
        return chapter
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes bookId, title, chapterId, link, start and end in that order. createFromParcel reads
     * by position in the same order, so reordering or adding a field here needs the same change
     * there.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bookId)
        dest.writeString(title)
        dest.writeString(chapterId)
        dest.writeString(link)
        dest.writeLong(start)
        dest.writeLong(end)
    }

    class ChapterCreator : Parcelable.Creator<ChapterItem> {
        override fun createFromParcel(source: Parcel): ChapterItem {
            // The !! assertions hold for parcels produced by writeToParcel, because the four
            // string properties are non-null and are written as non-null strings. Kotlin evaluates
            // the arguments left to right, which matches the write order.
            return ChapterItem(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readLong(), source.readLong())
        }

        override fun newArray(size: Int): Array<ChapterItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChapterItem> = ChapterCreator()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChapterItem) return false

        if (bookId != other.bookId) return false
        if (title != other.title) return false
        if (chapterId != other.chapterId) return false
        if (link != other.link) return false
        if (start != other.start) return false
        if (end != other.end) return false

        return true
    }

    /**
     * String fields are non-null, so they need no null check. Long.hashCode folds the high and low
     * 32 bits together, so start = 5 contributes 5.
     */
    override fun hashCode(): Int {
        var result = bookId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + chapterId.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }

    override fun toString(): String {
        return "BookChapterData(bookId=$bookId, title=$title, chapterId=$chapterId, link=$link, start=$start, end=$end)"
    }
}

/*
 * Describes one chapter of a book by its cid, link, and start and end values, and converts it to
 * ChapterItem and BookChapterData. It travels between components as a Parcelable. equals and
 * hashCode compare all six fields, so two copies match only if every field matches.
 */
package app.reader

import android.os.Parcel
import android.os.Parcelable
import app.book2.BookChapterData
import com.frame.reader.manager.BookManager as ReaderManager
import novel.source.ChapterItem
import novel.source.SourceItem

class TxtChapter(
    var bookId: String = "",
    @JvmField
    var cid: String = "",
    var link: String = "",
    var title: String = "",
    var start: Long = 0,
    var end: Long = 0
) : Parcelable {
    // the chapter's id under the name the chapter lists use
    var chapterId: String
        get() = cid
        set(value) { cid = value }


    fun toBook(): ChapterItem {
        val item = ChapterItem()
        item.bookId = bookId
        item.title = title
        item.chapterId = cid
        item.link = link
        item.start = start
        item.end = end
        return item
    }

    /** The chapter as the chapter lists hold it: the reverse of BookChapterData.toChapterEntity. */
    fun toChapterData() = BookChapterData(bookId, title, cid, link, start, end)

    /**
     * A link starting with http is used as is. Otherwise it is appended to the given source's
     * siteUrl or, with no source, to the siteUrl of the source loaded for bookId. If no source is
     * found, the link is returned unchanged. Example: link /c/1 with siteUrl S gives S/c/1.
     */
    fun resolveUrl(source: SourceItem?): String {
        return when {
            link.startsWith("http") -> {
                link
            }
            source != null -> {
                source.siteUrl + link
            }
            else -> {
                val bookSource = ReaderManager.detailRepository.loadBookSource(bookId)
                if (bookSource != null) bookSource.siteUrl + link else link
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TxtChapter) return false
        if (bookId != other.bookId) return false
        if (cid != other.cid) return false
        if (link != other.link) return false
        if (title != other.title) return false
        if (start != other.start) return false
        if (end != other.end) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same six fields as equals, in the same order, so equal chapters always get
        // equal hash codes.
        var result = bookId.hashCode()
        result = 31 * result + cid.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        return result
    }


    override fun toString(): String {
        return "TxtChapter(bookId=$bookId, cid=$cid, link=$link, title=$title, start=$start, end=$end)"
    }


    companion object CREATOR : Parcelable.Creator<TxtChapter?> {
        override fun createFromParcel(parcel: Parcel): TxtChapter? {
            // The values are read in the order writeToParcel writes them. The !! cannot fail for
            // parcels written by writeToParcel, since every written String is non-null.
            return TxtChapter(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TxtChapter?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bookId)
        out.writeString(cid)
        out.writeString(link)
        out.writeString(title)
        out.writeLong(start)
        out.writeLong(end)
    }

    override fun describeContents(): Int {
        return 0
    }
}

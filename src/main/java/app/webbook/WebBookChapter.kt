/*
 * A web book chapter that Gson fills and that travels as a Parcelable. It converts into the app's
 * two chapter types, and hasValidUrl decides whether the chapter is usable.
 */
package app.webbook

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.book2.BookChapterData
import novel.source.ChapterItem
import java.util.Locale

data class WebBookChapter(
    @field:SerializedName("chapterId") private val chapterId: String,
    @field:SerializedName("chapterUrl") val chapterUrl: String?,
    @field:SerializedName("chapterName") private val chapterName: String?
) : Parcelable {
    /**
     * A null name or URL becomes an empty string, and both numeric fields start at 0, the same as
     * in toBookChapterData.
     */
    fun toChapterBean(bookId: String): ChapterItem {
        return ChapterItem(bookId, chapterName ?: "", chapterId, chapterUrl ?: "", 0L, 0L)
    }

    fun toBookChapterData(bookId: String): BookChapterData {
        return BookChapterData(bookId, chapterName ?: "", chapterId, chapterUrl ?: "", 0L, 0L)
    }

    fun hasValidUrl(): Boolean {
        return !chapterUrl.isNullOrEmpty() && chapterUrl.lowercase(Locale.ROOT)
            .startsWith("http") && !chapterName.isNullOrEmpty() && chapterId.isNotEmpty()
    }

    /**
     * The no-argument form leaves every field empty, which hasValidUrl rejects.
     */
    constructor() : this("", "", "")

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebBookChapter> = WebBookChapterCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written in this order, and createFromParcel must read them back in the same
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chapterId)
        dest.writeString(chapterUrl)
        dest.writeString(chapterName)
    }

    class WebBookChapterCreator : Parcelable.Creator<WebBookChapter> {
        override fun createFromParcel(source: Parcel): WebBookChapter {
            return WebBookChapter(source.readString()!!, source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<WebBookChapter?> {
            return arrayOfNulls(size)
        }
    }
}

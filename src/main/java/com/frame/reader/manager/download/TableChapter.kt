/*
 * Holds the download record for one chapter. It is saved with LitePal, mapped by Gson through
 * SerializedName, and passed as a Parcelable or, inside a book's chapter list, as a Serializable.
 * State 1 counts as success and 2 as failure in the book's chapter counts, and any other value
 * counts as neither.
 */
package com.frame.reader.manager.download

import android.os.Parcel
import android.os.Parcelable
import app.reader.TxtChapter
import com.google.gson.annotations.SerializedName
import org.litepal.crud.LitePalSupport
import java.io.Serializable

class TableChapter(
        @SerializedName("chapterId")
    var chapterId: String = "",
        @SerializedName("bookId")
    var bookId: String = "",
        @SerializedName("link")
    var link: String = "",
        @SerializedName("title")
    var title: String = "",
        @SerializedName("state")
    var state: Int = 0// 0:未下载 1:下载成功 2:下载失败
) : LitePalSupport(), Parcelable, Serializable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableChapter> = object : Parcelable.Creator<TableChapter> {
            override fun createFromParcel(parcel: Parcel): TableChapter {
                // The reads follow the write order. Each !! throws if a string was written as
                // null.
                return TableChapter(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<TableChapter?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * id is not written to the chapter's own parcel, so a chapter read back from one has id 0.
     */
    @SerializedName("id")
    var id: Long = 0

    /**
     * Builds a new TxtChapter on every access from the book id, the chapter id and the link.
     */
    val txtChapter: TxtChapter
        get() = TxtChapter(bookId, chapterId, link)

    // 下载成功
    fun downloadSuccess(): Boolean {
        return state == 1
    }
    // 下载失败
    fun downloadError() = state == 2

    fun update(): Int {
        // Updates the row matched by the id field rather than by LitePal's base object id, so id
        // must first hold the stored row's id.
        return super.update(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the reads in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.chapterId)
        dest.writeString(this.bookId)
        dest.writeString(this.link)
        dest.writeString(this.title)
        dest.writeInt(this.state)
    }
}

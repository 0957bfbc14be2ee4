/*
 * Holds one book found by web search, persisted through LitePal, mapped to JSON through Gson field
 * names and passed between Android components as a Parcelable. Identity rests on bookId alone, so
 * createBookId must run once bookName and bookLink are set. writeToParcel and createFromParcel
 * share one fixed field order, with the chapter list framed by a presence flag and a count.
 */
package com.mileno.book.common.websearch.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import app.webbook.WebBookChapter as ChapterLink
import util.digest as hash
import com.google.gson.annotations.SerializedName
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport
import app.net.ServerTime

data class WebBookBean(
    @SerializedName("bookId")
    var bookId: String = "",
    @SerializedName("bookName")
    var bookName: String = "",
    @SerializedName("bookCover")
    var bookCover: String? = "",
    @SerializedName("bookLink")
    var bookLink: String? = "",
    @SerializedName("readPercent")
    var readPercent: String? = "0.00%",
    @Column(ignore = true)
    @SerializedName("chapterList")
    var chapterList: List<ChapterLink>? = null,
    @SerializedName("baseSiteUrl")
    var baseSiteUrl: String? = "",
    // Server-corrected current time when a server time is known, local time otherwise
    @SerializedName("updateTime")
    var updateTime: String = (if (ServerTime.serverTime > 0L) {
        /**
         * Shifts the last server time by the elapsed time since sync; e.g. server 1,000,000 synced
         * at elapsed 500, now elapsed 800, gives 1,000,300.
         */
        SystemClock.elapsedRealtime() - ServerTime.syncElapsedRealtime + ServerTime.serverTime
    } else {
        System.currentTimeMillis()
    }).toString()
) : LitePalSupport(), Parcelable {
    @SerializedName("id")
    var id: Long = 0


    fun createBookId() {
        // A null bookLink enters the template as the text "null", so the id still comes from both
        // fields.
        bookId = "$bookName$bookLink".hash()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }

        other as WebBookBean
        // Other fields are ignored, so two beans that still have the default empty bookId compare
        // equal.
        return bookId == other.bookId
    }

    override fun hashCode(): Int {
        // Derived from bookId only, matching equals, so sets and maps treat same-id beans as one
        // entry.
        return bookId.hashCode()
    }

    override fun toString(): String {
        return """
            {
                "bookId" : $bookId ,
                "bookName" : $bookName ,
                "baseSiteUrl" : $baseSiteUrl ,
                "bookCover" : $bookCover ,
                "bookLink" : $bookLink 
            }
        """.trimIndent()
    }


    fun validBook(): Boolean {
        // chapterList is excluded from the LitePal columns, so a bean holding no chapters in
        // memory fails this check.
        return bookId.isNotEmpty() && bookName.isNotEmpty() && !chapterList.isNullOrEmpty()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bookId)
        parcel.writeString(bookName)
        parcel.writeString(bookCover)
        parcel.writeString(bookLink)
        parcel.writeString(readPercent)
        // Writes flag 1, the size, then each chapter; a null list writes only flag 0, which
        // createFromParcel reads back as null.
        chapterList?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (chapter in list) {
                chapter.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(baseSiteUrl)
        parcel.writeString(updateTime)
    }

    companion object CREATOR : Parcelable.Creator<WebBookBean> {
        override fun createFromParcel(parcel: Parcel): WebBookBean {
            val bookId = parcel.readString()
            val bookName = parcel.readString()
            val bookCover = parcel.readString()
            val bookLink = parcel.readString()
            val readPer = parcel.readString()
            var chapterList: ArrayList<ChapterLink>?
            if (parcel.readInt() == 0) {
                chapterList = null
            } else {
                // Reads exactly as many chapters as were counted, so the fields after them stay
                // aligned.
                val size = parcel.readInt()
                val list = ArrayList<ChapterLink>(size)
                for (i in 0 until size) {
                    list.add(ChapterLink.CREATOR.createFromParcel(parcel))
                }
                chapterList = list
            }
            val baseSiteUrl = parcel.readString()
            val updateTime = parcel.readString()
            // The id field is not parcelled, so the copy returns with id 0.
            return WebBookBean(
                bookId = bookId!!,
                bookName = bookName!!,
                bookCover = bookCover,
                bookLink = bookLink,
                readPercent = readPer,
                chapterList = chapterList,
                baseSiteUrl = baseSiteUrl,
                updateTime = updateTime!!
            )
        }

        override fun newArray(size: Int): Array<WebBookBean?> {
            // Slots start null and are filled by the Parcel framework.
            return arrayOfNulls(size)
        }
    }
}

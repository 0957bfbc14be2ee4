/*
 * Holds one book's record, which LitePal can store, Gson reads and writes by the listed names, and
 * Android passes between components as a Parcelable. A book is either a file on the device
 * (localBook with isLocal) or a web book (webBook with isWebBook), and reading progress is kept in
 * the lastRead fields. finishType picks the status text. writeToParcel and CocoBookParcelCreator
 * must write and read the same fields in the same order.
 */
package com.frame.reader.bean

import com.mileno.book.R
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mileno.book.common.websearch.bean.WebBookBean
import com.mileno.book.common.localbook.bean.LocalBookFileBean
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

data class CocoBookData(
    /**
     * 书籍id
     */
    @SerializedName("bookId")
    @Column(unique = true)
    var bookId: String = "",

    /**
     * 书籍书名
     */
    @SerializedName("title")
    var title: String = "",

    /**
     * 作者
     */
    @SerializedName("author")
    var author: String = "",

    /**
     * 书籍介绍
     */
    @SerializedName("shortIntro")
    var shortIntro: String = "",

    /**
     * 封面
     */
    @SerializedName("cover")
    var cover: String = "",

    /**
     * 本地书籍
     */
    @SerializedName("localBook")
    var localBook: LocalBookFileBean? = null,

    /**
     * 网文
     */
    @SerializedName("webBook")
    var webBook: WebBookBean? = null,

    /**
     * 是否是本地书
     */
    @SerializedName("isLocal")
    var isLocal: Boolean = false,

    /**
     * 是否是网文
     */
    @SerializedName("isWebBook")
    var isWebBook: Boolean = false,

    /**
     * 最近更新
     */
    @SerializedName("updated")
    var updated: String = "",

    /**
     * 最后阅读时间
     */
    @SerializedName("lastRead")
    var lastRead: String = "",

    /**
     * 完结状态：1 完结，2 太监
     */
    @SerializedName("finishType")
    var finishType: String = "",

    /**
     * 最近阅读章节书签（name名字）
     */
    @SerializedName("lastReadChapter")
    var lastReadChapter: String? = "",

    /**
     * 最近阅读书源
     */
    @SerializedName("lastReadSourceId")
    var lastReadSourceId: String? = "",

    /**
     *  最近阅读书章id
     */
    @SerializedName("lastReadChapterId")
    var lastReadChapterId: String? = ""

) : LitePalSupport(),Parcelable{
    /** The local reader's form: a book file on the device. */
    constructor(bookId: String, title: String, localBook: LocalBookFileBean?, local: Boolean) :
        this(bookId = bookId, title = title, localBook = localBook, isLocal = local)

    /**
     * 书籍连载状态文字
     */
    fun getBookStateStr(context: Context):String{
        // "2" is checked before "1", and any other value, including the empty default, gives
        // R.string.xb_lianzai.
        val statusState = if (isTaiJian())
            context.getString(R.string.xb_taijian)
        else if (isFinish())
            context.getString(R.string.xb_wanjie)
        else context.getString(R.string.xb_lianzai)
        return statusState
    }

    fun isFinish(): Boolean {
        // The comparison is exact, so a value such as " 1" does not count as finished.
        return finishType == "1"
    }

    fun isTaiJian(): Boolean {
        return finishType == "2"
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here has a matching read in createFromParcel in the same position, so adding,
     * removing or moving a field means changing both places.
     */
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(this.bookId)
        out.writeString(this.title)
        out.writeString(this.author)
        out.writeString(this.shortIntro)
        out.writeString(this.cover)
        // An int flag written before each nested bean tells the reader whether a bean follows, so
        // a null bean writes only the 0.
        if (this.localBook == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.localBook!!.writeToParcel(out, i)
        }
        if (this.webBook == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.webBook!!.writeToParcel(out, i)
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (this.isLocal) 1 else 0)
        out.writeInt(if (this.isWebBook) 1 else 0)
        out.writeString(this.updated)
        out.writeString(this.lastRead)
        out.writeString(this.finishType)
        // Only these three fields may be null, and writeString records null so that readString
        // returns null for them.
        out.writeString(this.lastReadChapter)
        out.writeString(this.lastReadSourceId)
        out.writeString(this.lastReadChapterId)
    }



    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CocoBookData> = CocoBookParcelCreator()
    }

    class CocoBookParcelCreator : Parcelable.Creator<CocoBookData> {

        override fun createFromParcel(parcel: Parcel): CocoBookData {
            // Values are passed by position to the primary constructor. The !! reads rely on the
            // writer never writing null for those non-null fields, and a null there would throw
            // here.
            return CocoBookData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else LocalBookFileBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else WebBookBean.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(i: Int): Array<CocoBookData?> {
            // Called by Parcel when it unpacks arrays, and returns an array of i empty slots.
            return arrayOfNulls(i)
        }
    }

}

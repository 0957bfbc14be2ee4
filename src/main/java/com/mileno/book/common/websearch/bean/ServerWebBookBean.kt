package com.mileno.book.common.websearch.bean

import android.os.Parcel
import android.os.Parcelable
import bc.b_2
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

 data class ServerWebBookBean(
    @b_2("uuid")
    var uuid: String = "",
    @b_2("book_uuid")
    var bookId: String = "",
    @b_2("name")
    var bookName: String = "",
    @b_2("cover")
    var bookCover: String? = "",
    @b_2("book_url")
    var bookLink: String? = "",
    @b_2("delete_date")
    @Column(ignore = true)
    var deleteDate: String? = "",
    @b_2("chapter_id")
    var chapterPos: Int = 0,
    @b_2("chapter_page")
    var pagePos: Int = 0,
    @b_2("read_percent")
    var readPercent: String? = "0.00%",
    @b_2("update_date")
    var lastUpdateTime: String? = ""
) : LitePalSupport(), Parcelable {
    @b_2("id")
    var id: Long = 0

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ServerWebBookBean::class.java) return false
        other as ServerWebBookBean
        if (bookId != other.bookId) return false
        return true
    }

    override fun hashCode(): Int {
        return bookId.hashCode()
    }

    val isDelete
        get() = deleteDate.isNullOrEmpty()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(bookId)
        parcel.writeString(bookName)
        parcel.writeString(bookCover)
        parcel.writeString(bookLink)
        parcel.writeString(deleteDate)
        parcel.writeInt(chapterPos)
        parcel.writeInt(pagePos)
        parcel.writeString(readPercent)
        parcel.writeString(lastUpdateTime)
    }



    companion object CREATOR : Parcelable.Creator<ServerWebBookBean> {
        override fun createFromParcel(parcel: Parcel): ServerWebBookBean {
            return ServerWebBookBean(parcel)
        }

        override fun newArray(size: Int): Array<ServerWebBookBean?> {
            return arrayOfNulls(size)
        }
    }
}

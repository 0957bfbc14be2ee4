package com.mileno.book.common.websearch.bean

import android.os.Parcel
import android.os.Parcelable
import bc.b_2
import org.litepal.crud.LitePalSupport

data class LocalWebBookCache(
    @b_2("siteUrl")
    var siteUrl: String = "",
    @b_2("searchKey")
    var searchKey: String = "",
    @b_2("bookId")
    var bookId: String = "",
    @b_2("bookName")
    var bookName: String = "",
    @b_2("bookCover")
    var bookCover: String? = "",
    @b_2("bookLink")
    var bookLink: String? = "",
    @b_2("sourceId")
    var sourceId: String? = "",
) : LitePalSupport(), Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    fun getWebBook() = WebBookBean(
        bookId, bookName, bookCover, bookLink,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(siteUrl)
        parcel.writeString(searchKey)
        parcel.writeString(bookId)
        parcel.writeString(bookName)
        parcel.writeString(bookCover)
        parcel.writeString(bookLink)
        parcel.writeString(sourceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalWebBookCache> {
        override fun createFromParcel(parcel: Parcel): LocalWebBookCache {
            return LocalWebBookCache(parcel)
        }

        override fun newArray(size: Int): Array<LocalWebBookCache?> {
            return arrayOfNulls(size)
        }
    }
}

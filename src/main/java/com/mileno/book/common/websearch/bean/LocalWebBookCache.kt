/*
 * Holds one book found by searching a web site, kept together with the site URL, search key and
 * source it came from. Gson maps it by the listed JSON keys, LitePal stores it as a table row, and
 * Parcelable lets it be passed between Android components. Parcel reading and writing depend on
 * the same fixed field order.
 */
package com.mileno.book.common.websearch.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.litepal.crud.LitePalSupport

data class LocalWebBookCache(
    @SerializedName("siteUrl")
    var siteUrl: String = "",
    @SerializedName("searchKey")
    var searchKey: String = "",
    @SerializedName("bookId")
    var bookId: String = "",
    @SerializedName("bookName")
    var bookName: String = "",
    @SerializedName("bookCover")
    var bookCover: String? = "",
    @SerializedName("bookLink")
    var bookLink: String? = "",
    @SerializedName("sourceId")
    var sourceId: String? = "",
) : LitePalSupport(), Parcelable {
    /**
     * Reads the seven values in the same order writeToParcel writes them; the first four are
     * non-null properties, so `!!` holds for parcels written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Keeps only the book's own id, name, cover and link, passed in that order; siteUrl, searchKey
     * and sourceId are dropped.
     */
    fun getWebBook() = WebBookBean(
        bookId, bookName, bookCover, bookLink,
    )

    /**
     * The write order must match the parcel constructor, so a new field has to go into both at the
     * same position.
     */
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

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as the class's static creator.
     */
    companion object CREATOR : Parcelable.Creator<LocalWebBookCache> {
        override fun createFromParcel(parcel: Parcel): LocalWebBookCache {
            return LocalWebBookCache(parcel)
        }

        override fun newArray(size: Int): Array<LocalWebBookCache?> {
            return arrayOfNulls(size)
        }
    }
}

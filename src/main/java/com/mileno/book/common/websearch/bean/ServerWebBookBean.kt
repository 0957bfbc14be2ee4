/*
 * Stores a book's reading record as exchanged with a server, with Gson mapping the snake_case JSON
 * keys, LitePal storing every column except deleteDate, and Parcelable carrying it between
 * components. Identity rests on bookId alone: equals and hashCode ignore progress, names and
 * dates, so two records for the same book count as one in sets and maps. Deletion is not a flag of
 * its own but is read from whether deleteDate has text.
 */
package com.mileno.book.common.websearch.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.litepal.annotation.Column
import org.litepal.crud.LitePalSupport

 data class ServerWebBookBean(
    @SerializedName("uuid")
    var uuid: String = "",
    @SerializedName("book_uuid")
    var bookId: String = "",
    @SerializedName("name")
    var bookName: String = "",
    @SerializedName("cover")
    var bookCover: String? = "",
    @SerializedName("book_url")
    var bookLink: String? = "",
    @SerializedName("delete_date")
    @Column(ignore = true)
    var deleteDate: String? = "",
    @SerializedName("chapter_id")
    var chapterPos: Int = 0,
    @SerializedName("chapter_page")
    var pagePos: Int = 0,
    @SerializedName("read_percent")
    var readPercent: String? = "0.00%",
    @SerializedName("update_date")
    var lastUpdateTime: String? = ""
) : LitePalSupport(), Parcelable {
    /**
     * Declared outside the primary constructor, so it is not in the parcel and not in the
     * data-class copy or toString; an unparceled object has id 0.
     */
    @SerializedName("id")
    var id: Long = 0

    /**
     * Reads in writeToParcel's order; chapterPos and pagePos are ints, and the rest are strings.
     */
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

    /**
     * Replaces the data-class equality; only the exact class and bookId count, so two records with
     * different chapterPos but the same bookId are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ServerWebBookBean::class.java) return false
        other as ServerWebBookBean
        if (bookId != other.bookId) return false
        return true
    }

    /**
     * Uses only bookId, which keeps it consistent with equals.
     */
    override fun hashCode(): Int {
        return bookId.hashCode()
    }

    /**
     * Null or "" means not deleted, so the default "" gives false; any non-empty date gives true.
     */
    val isDelete
        get() = !deleteDate.isNullOrEmpty()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here must match the parcel constructor field for field.
     */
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



    /**
     * Named CREATOR so Android finds it as the static Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<ServerWebBookBean> {
        override fun createFromParcel(parcel: Parcel): ServerWebBookBean {
            return ServerWebBookBean(parcel)
        }

        override fun newArray(size: Int): Array<ServerWebBookBean?> {
            return arrayOfNulls(size)
        }
    }
}

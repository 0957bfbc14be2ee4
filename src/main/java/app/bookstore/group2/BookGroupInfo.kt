/*
 * Holds a group's id and name, read from JSON by Gson through the serialized names and passed
 * between Android components as a Parcelable. writeToParcel and the creator use the same field
 * order, id then name.
 */
package app.bookstore.group2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookGroupInfo(
    @SerializedName("id")
    val id: String?,
    @SerializedName("group_name")
    var groupName: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookGroupInfo> = BookGroupInfoCreator()
    }

    /**
     * The no-argument constructor sets both fields to empty strings, not null.
     */
    constructor() : this("", "")

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(groupName)
    }

    class BookGroupInfoCreator : Parcelable.Creator<BookGroupInfo> {
        override fun createFromParcel(parcel: Parcel): BookGroupInfo = BookGroupInfo(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<BookGroupInfo?> = arrayOfNulls(size)
    }
}

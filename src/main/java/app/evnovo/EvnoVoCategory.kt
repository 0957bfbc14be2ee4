/*
 * Title and url pair that Gson fills from JSON and that can travel in a Parcel. Equality, hash and
 * toString are written by hand over both fields.
 */
package app.evnovo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class EvnoVoCategory(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("url") val url: String
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes, title then url; the !! throws if either string
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvnoVoCategory) return false

        if (title != other.title) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both fields, the same ones equals compares, so equal categories hash alike.
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String =
        "EvnoVoCategory(title=$title, url=$url)"

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as the static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<EvnoVoCategory> {

        override fun createFromParcel(parcel: Parcel) =
            EvnoVoCategory(parcel)

        override fun newArray(size: Int) = arrayOfNulls<EvnoVoCategory>(size)
    }
}

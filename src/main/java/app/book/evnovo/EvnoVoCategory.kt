/*
 * Describes one ranking category by title and url, and lets it pass through an Android Parcel.
 * Writing and reading both use two strings in a fixed order.
 */
package app.book.evnovo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EvnoVoCategory(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String
) : Parcelable {
    object EvnoVoCategoryCreator : Parcelable.Creator<EvnoVoCategory> {
        override fun createFromParcel(parcel: Parcel): EvnoVoCategory {
            // Reads title then url, the same order writeToParcel writes them; a null string from
            // the parcel throws here.
            return EvnoVoCategory(parcel.readString()!!, parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<EvnoVoCategory?> {
            // Slots start null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The flag is not used; both fields are always written as plain strings.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(this.title)
        out.writeString(this.url)
    }
    companion object {
        @JvmField
        val CREATOR = EvnoVoCategoryCreator
    }
}

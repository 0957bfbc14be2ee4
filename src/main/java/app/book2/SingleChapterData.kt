/*
 * Chapter entry filled by Gson and passed across Android components as a Parcelable.
 */
package app.book2

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SingleChapterData(
    @SerializedName("chapter_id")
    val chapter_id: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("title")
    val title: String = ""
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel, or the fields swap.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(chapter_id)
        writeString(url)
        writeString(title)
    }

    override fun describeContents() = 0

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SingleChapterData> =
            object : Parcelable.Creator<SingleChapterData> {
                // Null strings read back as empty, keeping the non-null defaults.
                override fun createFromParcel(source: Parcel): SingleChapterData = SingleChapterData(
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: ""
                )
                override fun newArray(size: Int): Array<SingleChapterData?> = arrayOfNulls(size)
            }
    }
}

/*
 * Carries a book city tab's book lists as a Parcelable. writeToParcel writes the list as a typed
 * list, and CREATOR rebuilds it with each item's own CREATOR.
 */
package app.drarator.tab

import android.os.Parcel
import android.os.Parcelable
import app.drarator.ui2.DraraTorShuDanItem
import com.google.gson.annotations.SerializedName

/**
 * A book city tab's book lists (v1/article_book_list).
 */
data class DraraTorTabArticle(
    @SerializedName("list")
    val list: MutableList<DraraTorShuDanItem>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(list)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DraraTorTabArticle> {
            // A list written as null reads back as null, so list stays nullable after the round
            // trip.
            override fun createFromParcel(source: Parcel): DraraTorTabArticle =
                DraraTorTabArticle(source.createTypedArrayList(DraraTorShuDanItem.CREATOR))

            override fun newArray(size: Int): Array<DraraTorTabArticle?> = arrayOfNulls(size)
        }
    }
}

/*
 * Moves a tab's banner list through a Parcel. writeToParcel writes the list typed, and CREATOR
 * reads it back with DraraTorTabBannerData.CREATOR, so both depend on the item's parcel layout.
 */
package app.drarator.tab

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A book city tab's banners (v1/ad/banner_list). A missing list reads as empty.
 */
data class DraraTorTabBanner(
    @SerializedName("list")
    val list: MutableList<DraraTorTabBannerData> = mutableListOf()
) : Parcelable {
    fun banners(): List<DraraTorTabBannerData> = list

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(list)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DraraTorTabBanner> {
            override fun createFromParcel(source: Parcel): DraraTorTabBanner =
                DraraTorTabBanner(source.createTypedArrayList(DraraTorTabBannerData.CREATOR) ?: mutableListOf())

            override fun newArray(size: Int): Array<DraraTorTabBanner?> = arrayOfNulls(size)
        }
    }
}

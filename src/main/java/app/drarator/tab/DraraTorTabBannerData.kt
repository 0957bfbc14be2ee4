package app.drarator.tab

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One banner: its title and image.
 */
data class DraraTorTabBannerData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("img_url")
    val imgUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(imgUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DraraTorTabBannerData> {
            override fun createFromParcel(source: Parcel): DraraTorTabBannerData =
                DraraTorTabBannerData(source.readString(), source.readString())

            override fun newArray(size: Int): Array<DraraTorTabBannerData?> = arrayOfNulls(size)
        }
    }
}

/*
 * Holds one banner as the server's JSON fills it and passes it through a Parcel. imageUrl hands
 * imgUrl to the banner image interface.
 */
package app.drarator.tab

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import imagebanner.BannerImage

/**
 * One banner: its title and image, and where a tap leads (type, app_place, url, book_main_id as the ad router reads
 * them).
 */
data class DraraTorTabBannerData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("img_url")
    val imgUrl: String? = null,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("app_place")
    val appPlace: Int = 0,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("book_main_id")
    val bookMainId: String? = null
) : Parcelable, BannerImage {
    override val imageUrl: String? get() = imgUrl

    override fun describeContents(): Int = 0

    /**
     * Writes the six fields in constructor order: title, imgUrl, type, appPlace, url, bookMainId.
     * createFromParcel reads them back by position, so reordering or adding a field means changing
     * both sides together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(imgUrl)
        dest.writeInt(type)
        dest.writeInt(appPlace)
        dest.writeString(url)
        dest.writeString(bookMainId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DraraTorTabBannerData> {
            // The arguments follow the write order above. A null string from writeString reads
            // back as null.
            override fun createFromParcel(source: Parcel): DraraTorTabBannerData = DraraTorTabBannerData(
                source.readString(), source.readString(), source.readInt(), source.readInt(), source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<DraraTorTabBannerData?> = arrayOfNulls(size)
        }
    }
}

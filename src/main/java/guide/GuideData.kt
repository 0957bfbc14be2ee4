/*
 * Carries one guide page's title, subtitle, icon and image drawable ids, a size and an index, and
 * implements Parcelable by hand. writeToParcel and createFromParcel must keep the same field
 * order, or values land in the wrong fields.
 */
package guide

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class GuideData(
    val title: String,
    val subTitle: String,
    @DrawableRes val icon: Int,
    @DrawableRes val image: Int,
    val size: Int,
    val index: Int
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GuideData> {
        override fun createFromParcel(parcel: Parcel): GuideData {
            // The !! only throws on a null string, which writeToParcel cannot produce because
            // title and subTitle are non-null.
            return GuideData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GuideData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(icon)
        parcel.writeInt(image)
        parcel.writeInt(size)
        parcel.writeInt(index)
    }
}

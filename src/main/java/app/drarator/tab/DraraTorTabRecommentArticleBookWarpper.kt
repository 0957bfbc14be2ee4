/*
 * Pairs an article's optional book list with its optional info text and parcels each as a nested
 * object behind a 1 or 0 marker.
 */
package app.drarator.tab

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DraraTorTabRecommentArticleBookWarpper(
    @SerializedName("list")
    val list: DraraTorTabRecommentArticleBookData?,
    @SerializedName("info")
    val info: DraraTorTabRecommentArticleInfoData?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list is written before info, matching the order createFromParcel reads them.
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested writer adds its own marker, count and books after this marker.
            list.writeToParcel(dest, flags)
        }
        if (info == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Info adds a single string, which may be null.
            info.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DraraTorTabRecommentArticleBookWarpper> {
            override fun createFromParcel(source: Parcel): DraraTorTabRecommentArticleBookWarpper {
                return DraraTorTabRecommentArticleBookWarpper(
                    if (source.readInt() != 0) {
                        DraraTorTabRecommentArticleBookData.CREATOR.createFromParcel(source)
                    } else {
                        null
                    },
                    if (source.readInt() != 0) {
                        DraraTorTabRecommentArticleInfoData.CREATOR.createFromParcel(source)
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<DraraTorTabRecommentArticleBookWarpper?> {
                return arrayOfNulls(size)
            }
        }
    }
}

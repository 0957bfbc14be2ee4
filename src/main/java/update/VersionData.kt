/*
 * Holds update metadata that Gson fills by the serialized field names and that screens pass as a
 * Parcelable. writeToParcel and createFromParcel must use the same field order and types.
 * forceUpdate travels as an int, 1 for true and 0 for false.
 */
package update

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** 版本信息数据模型，实现 Parcelable。 */
data class VersionData(
    @SerializedName("versionName") val versionName: String = "",
    @SerializedName("downloadUrl") val downloadUrl: String = "",
    @SerializedName("minVersion") val minVersion: String = "",
    @SerializedName("forceUpdate") val forceUpdate: Boolean = false,
    @SerializedName("updateLog") val updateLog: String = "",
    @SerializedName("md5") val md5: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VersionData> {
        override fun createFromParcel(parcel: Parcel): VersionData {
            // Fields are read in the exact order writeToParcel wrote them. The !! calls rely on
            // every string having been written non-null, which the non-null properties ensure.
            return VersionData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VersionData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The contents hold no file descriptors, so no flags are set.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(versionName)
        out.writeString(downloadUrl)
        out.writeString(minVersion)
        out.writeInt(if (forceUpdate) 1 else 0)
        out.writeString(updateLog)
        out.writeString(md5)
    }

}

package update

import android.os.Parcel
import android.os.Parcelable

/** 版本信息数据模型，实现 Parcelable。 */
data class VersionData(
    @ia.b("versionName") val versionName: String = "",
    @ia.b("downloadUrl") val downloadUrl: String = "",
    @ia.b("minVersion") val minVersion: String = "",
    @ia.b("forceUpdate") val forceUpdate: Boolean = false,
    @ia.b("updateLog") val updateLog: String = "",
    @ia.b("md5") val md5: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VersionData> {
        override fun createFromParcel(parcel: Parcel): VersionData {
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

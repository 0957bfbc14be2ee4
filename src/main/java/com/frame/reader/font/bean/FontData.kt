/*
 * Describes one font entry. It is read from JSON by the Gson field names, stored through LitePal
 * and passed between screens as a Parcelable. font_type selects the kind: 0 for the default entry
 * that createSystemFont builds, 1 for a server font and 2 for a user-added font. getLocalPath
 * resolves the usable file, and isExist, showName and the list providers build on it. The order of
 * fields in writeToParcel must match the order of reads in CREATOR.
 */
package com.frame.reader.font.bean

import android.os.Parcel
import android.os.Parcelable
import app.cache3.CacheStores
import com.frame.reader.R
import com.google.gson.annotations.SerializedName
import org.litepal.crud.LitePalSupport
import app.util5.ResUtils as ResourceHelper
import app.reader.ReaderSettings
import java.io.File

class FontData(
    @SerializedName("font_id") val font_id: String? = "",
    @SerializedName("font_name") val font_name: String? = "",
    @SerializedName("down_url") val down_url: String? = "",
    @SerializedName("preview_img") val preview_img: String? = "",
    @SerializedName("font_type") var font_type: Int = 0, //字体包的类别[0=>本地默认字体,1=>在线可下载字体2,2=>本地自定义字体]
    @SerializedName("local_path") var local_path: String? = ""
) : LitePalSupport(), Parcelable{
    /**
     * id is not written to the parcel, so a copy rebuilt from a parcel has id 0.
     */
    @SerializedName("id")
    var id = 0L
        private set

    /** Whether the font lists show this font as the chosen one; a view state, never stored. */
    @Transient
    var isSelect = false
    /**
     * @Description  返回生效路径
     */
    fun getLocalPath(): String {
        var path = ""
        // User fonts return their stored path as is, with no file check; isExist checks the file
        // afterwards.
        if (isDiyFont()) {
            path = local_path ?: ""
        } else {
            if (!font_name.isNullOrEmpty()) {
                // The path comes from the reader settings under "KEY_FONT" plus the font name. Any
                // "cache" in it becomes "files", and the result is passed to
                // ReaderSettings.saveFont. For example, /x/cache/a.ttf becomes /x/files/a.ttf.
                path = CacheStores.readerSetting.getString("KEY_FONT$font_name")
                if (path.contains("cache")) {
                    path = path.replace("cache", "files")
                    ReaderSettings.saveFont(font_name, path)
                }
            }
            // For non-user fonts, a path whose file is missing comes back as an empty string.
            if (!File(path).exists()) {
                path = ""
            }
        }
        return path
    }

    /**
     * @Description  是否是系统字体
     */
    fun isSystemFont(): Boolean {
        // All three fields must match, and createSystemFont builds exactly this combination.
        return local_path == "system" && font_id == "-8888" && font_type == 0
    }

    /**
     * @Description  是否是本地自定义字体
     */
    fun isDiyFont(): Boolean {
        return font_type == 2
    }

    /**
     * @Description  设置成服务端字体
     */
    fun setServerFont(){
        font_type = 1
    }
    /**
     * @Description  设置成本地自定义字体
     */
    fun setDiyFont() {
        font_type = 2
    }

    /**
     * @Description  是否是服务端字体
     */
    fun isServerFont(): Boolean {
        return font_type == 1
    }

    /**
     * @Description  字体包是否存在
     */
    fun isExist(): Boolean {
        val path = getLocalPath()
        // An empty path gives false, and so does a user font whose stored file no longer exists.
        return path?.isNotEmpty() == true && File(path).exists()
    }

    /**
     * User fonts show their file name with ".ttf" removed (/x/MyFont.ttf shows as MyFont). Other
     * kinds show font_name.
     */
    fun showName(): String? {
        return if (isDiyFont()) {
            val path = getLocalPath()
            val file = File(path)
            file.name.replace(".ttf", "")
        } else font_name
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FontData> = object : Parcelable.Creator<FontData> {
            override fun createFromParcel(parcel: Parcel): FontData {
                // Reads the fields in the same order writeToParcel writes them; id and isSelect
                // are not carried over.
                return FontData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()
                )
            }
            override fun newArray(size: Int): Array<FontData?> {
                return arrayOfNulls(size)
            }
        }
         /**
          * The display name comes from a string resource; font_id, font_type and local_path are
          * the values isSystemFont tests.
          */
         fun createSystemFont(): FontData {
            return FontData(
                font_id = "-8888",
                font_name = ResourceHelper.getString(R.string.system_font),
                font_type = 0,
                local_path = "system"
            )
        }
    }
    override fun describeContents(): Int = 0
    /**
     * A new field must be written here and read at the same position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.font_id)
        out.writeString(this.font_name)
        out.writeString(this.down_url)
        out.writeString(this.preview_img)
        out.writeInt(this.font_type)
        out.writeString(this.local_path)
    }
}

/*
 * Holds one user-made reader page style: a name, a font color and one background source, which is
 * a built-in image index, a color string or a picture file. It is saved through LitePal under its
 * styleId and passed between components as a Parcelable. setPageViewBg chooses the background,
 * isFullPageStyle checks that the style is complete, and toPageStyle converts it to the shared
 * PageStyle type. Equality and hashing look only at styleId.
 */
package com.frame.reader.style.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import org.litepal.LitePal
import org.litepal.crud.LitePalSupport
import app.reader.style.PageStyle
import app.net.ServerTime
import java.io.File

/**
 * A style created without an id gets its key from the current server time. Saving and deleting
 * both match rows by that key.
 */
data class DiyPageStyle(
    var styleId:String = ServerTime.now().toString(),
    var name:String = "",
    var fontColor:String = "",
    var picPath:String = "",
    var backgroundColor:String = "",
    var bgDrawableIndex:Int = -1
): LitePalSupport(), Parcelable {

    /**
     * 设置阅读页背景，支持内置资源、颜色、图片
     */
    fun setPageViewBg(color: String = "", bgDrawableIndex: Int = -1, pic: String = "") {
        // Clearing all three sources first leaves at most one set after the call. If no branch
        // matches, for example an out-of-range index, an empty color and a missing file, the style
        // ends with no background.
        backgroundColor = ""; this.bgDrawableIndex = -1; picPath = ""
        when {
            // The order of the branches sets the priority: a valid image index beats a color, and
            // a color beats a picture. For example, setPageViewBg("#fff", 2) with at least three
            // image styles keeps index 2 and leaves the color empty. The parameter shadows the
            // field, so the field needs "this.".
            bgDrawableIndex >= 0 && bgDrawableIndex < PageStyle.imageStyles().size -> this.bgDrawableIndex = bgDrawableIndex
            color.isNotEmpty() -> backgroundColor = color
            // A picture is stored only if its file exists at the time of the call.
            pic.isNotEmpty() && File(pic).exists() -> picPath = pic
        }
    }

    /**
     * 更新样式或者保存新样式
     */
    fun updateStyle(){
        // Updates the rows whose styleId matches, or inserts a new row when none match.
        saveOrUpdate("styleId = ?",styleId)
    }

    /**
     * 删除样式
     */
    fun deleteStyle(){
        // Deletes every row with this styleId, whether or not this instance was ever saved.
        LitePal.deleteAll(DiyPageStyle::class.java, "styleId = ?", styleId)
    }


    /**
     * Two styles with the same styleId are equal even if their colors or names differ. This
     * matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiyPageStyle) return false

        return styleId == other.styleId
    }

    override fun hashCode(): Int {
        return styleId.hashCode()
    }


    /**
     * 判断是否是自定义背景色
     */
    fun isDiyBackgroundColor():Boolean{
        return backgroundColor.isNotEmpty()
    }

    /**
     * 判断是否是自定义图片
     */
    fun isDiyPic():Boolean{
        return picPath.isNotEmpty()
    }

    /**
     * 判断自定义图片文件是否存在
     */
    fun isExitsDiyPic():Boolean{
        return File(picPath).exists()
    }

    fun isFullPageStyle():Boolean{
        if(styleId.isEmpty()) return false
        if(name.isEmpty()) return false
        if(fontColor.isEmpty()) return false
        // At least one background must be usable. For example, an empty picPath, an empty color
        // and index 5 with only three image styles returns false.
        if(picPath.isEmpty() && backgroundColor.isEmpty() && (bgDrawableIndex < 0 || bgDrawableIndex >= PageStyle.imageStyles().size)) return false
        return true
    }

    fun isInnerPicRes() = bgDrawableIndex != -1

    /**
     * 转成通用的阅读样式类型
     */
    fun toPageStyle():PageStyle{
        // getOrNull returns null for a negative or too-large index, so drawableRes falls back to
        // -1.
        val drawableRes = PageStyle.imageStyles().getOrNull(bgDrawableIndex)?.bgDrawableRes ?: -1
        return PageStyle(
            styleId = styleId,
            styleName = name,
            fontColor = fontColor,
            bgColor = backgroundColor,
            bgDrawableRes = drawableRes,
            bgPic = picPath,
            isVip = false,
        )
    }

    override fun toString(): String {
        return "DiyPageStyle(styleId='$styleId', fontColor=$fontColor, picPath=$picPath, backgroundColor=$backgroundColor, name=$name, bgDrawableIndex=$bgDrawableIndex)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in CREATOR.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(styleId)
        out.writeString(name)
        out.writeString(fontColor)
        out.writeString(picPath)
        out.writeString(backgroundColor)
        out.writeInt(bgDrawableIndex)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiyPageStyle> {
            override fun createFromParcel(parcel: Parcel): DiyPageStyle {
                // Reads fields in the same order they were written. The !! assertions hold because
                // all five string fields are non-null types when written.
                return DiyPageStyle(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DiyPageStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Describes one reader page theme (text, background, chapter and menu colors, plus a background
 * picture or drawable) and supplies the built-in themes. Two styles are equal exactly when their
 * styleId matches, so lists and sets treat a style as its id. Styles travel between components as
 * Parcelables: writeToParcel and PageStyleCreator handle the same twelve fields in the same order.
 * The companion also reads user-made styles from the LitePal database and builds a composed style
 * from two colors stored in the reader settings.
 */
package app.reader.style

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.cache3.CacheStores
import app.ui.util.loadFile
import com.frame.reader.style.bean.DiyPageStyle
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import org.litepal.LitePal

/**
 * Fields are mutable vars, and the built-in companion instances are shared, so a field changed on
 * one shows up in every list holding it. The two resource fields use -1 for none.
 */
class PageStyle(
    var styleId: String = "",
    var styleName: String = "",
    var fontColor: String = "",
    var bgColor: String = "",
    var bgDrawableRes: Int = -1,
    var bgPic: String = "",
    @DrawableRes val previewIconRes: Int = -1,
    var chapterBgColor: String = "#F6EBCD",
    var menuBgColor: String = "#D4CBB4",
    var isInner: Boolean = false,
    var isVip: Boolean = false,
    var isDark: Boolean = false
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        // Only styleId is compared, and hashCode hashes the same field, so two styles with
        // different colors but the same id count as duplicates.
        return if (other !is PageStyle) false else other.styleId == styleId
    }

    override fun hashCode(): Int {
        return styleId.hashCode()
    }

    fun isComposed() = styleId == "COMPOSED_STYLE"

    fun hasBgPic() = bgPic.isNotEmpty()
    /**
     * Checks the bgPic path on disk, so a non-empty path to a deleted file passes hasBgPic but
     * fails here.
     */
    fun hasBgFile(): Boolean = File(bgPic).exists()

    fun hasBgDrawable() = bgDrawableRes != -1

    fun applyBackground(iv: CircleImageView) {
        // Order matters: an existing picture file wins, then a drawable resource, then a solid
        // color. A non-empty bgPic whose file is missing falls through to the later cases.
        when {
            hasBgPic() && hasBgFile() -> iv.loadFile(File(bgPic))
            hasBgDrawable() -> iv.setImageResource(previewIconRes)
            else -> iv.setImageDrawable(ColorDrawable(parseBgColor()))
        }
    }

    fun parseBgColor(): Int {
        // Any unparsable string, including the empty bgColor of the image styles, yields 0, which
        // as an ARGB int is fully transparent.
        return try {
            Color.parseColor(bgColor)
        } catch (e: Throwable) {
            0
        }
    }

    fun parseFontColor(): Int {
        // Same fallback as parseBgColor: a bad fontColor gives 0 instead of throwing.
        return try {
            Color.parseColor(fontColor)
        } catch (e: Throwable) {
            0
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PageStyle(styleId=$styleId, styleName=$styleName, fontColor=$fontColor, bgColor=$bgColor, " +
            "bgDrawableRes=$bgDrawableRes, bgPic=$bgPic, previewIconRes=$previewIconRes, " +
            "chapterBgColor=$chapterBgColor, menuBgColor=$menuBgColor, isInner=$isInner, isVip=$isVip, " +
            "isDark=$isDark)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Field order here must match the read order in PageStyleCreator. Booleans are written as
        // ints, 1 or 0.
        parcel.writeString(styleId)
        parcel.writeString(styleName)
        parcel.writeString(fontColor)
        parcel.writeString(bgColor)
        parcel.writeInt(bgDrawableRes)
        parcel.writeString(bgPic)
        parcel.writeInt(previewIconRes)
        parcel.writeString(chapterBgColor)
        parcel.writeString(menuBgColor)
        parcel.writeInt(if (isInner) 1 else 0)
        parcel.writeInt(if (isVip) 1 else 0)
        parcel.writeInt(if (isDark) 1 else 0)
    }
    companion object {
        @JvmField
        val NONE: PageStyle? = null

        @JvmField
        val CREATOR: Parcelable.Creator<PageStyle> = PageStyleCreator()

        /**
         * Image styles set a background drawable and preview icon and leave bgColor empty. Their
         * look comes from resources, with only the font, chapter and menu colors given.
         */
        val imageStyle1: PageStyle = PageStyle(
            "IMAGE_STYLE_1", "旧书", "#404047", "", 2131231487, "", 2131231488, "#E6D9BE", "#BEAF90", isInner = true,
            isVip = false, isDark = false
        )

        val imageStyle2: PageStyle = PageStyle(
            "IMAGE_STYLE_2", "悠船", "#404047", "", 2131231490, "", 2131231491, "#E6E6E0", "#B1B1A9", isInner = true,
            isVip = false, isDark = false
        )

        val imageStyle3: PageStyle = PageStyle(
            "IMAGE_STYLE_3", "花溪", "#404047", "", 2131231483, "", 2131231484, "#F8E8E7", "#D0B8BE", isInner = true,
            isVip = false, isDark = false
        )

        val imageStyle4: PageStyle = PageStyle(
            "IMAGE_STYLE_4", "竹林", "#404047", "", 2131231494, "", 2131231495, "#DEE8DE", "#AAB6AB", isInner = true,
            isVip = false, isDark = false
        )

        val imageStyle5: PageStyle = PageStyle(
            "IMAGE_STYLE_5", "远山", "#404047", "", 2131231492, "", 2131231493, "#D6DDE3", "#ACB4BB", isInner = true,
            isVip = false, isDark = false
        )

        val imageStyle6: PageStyle = PageStyle(
            "IMAGE_STYLE_6", "寂静", "#FFFFFF", "", 2131231485, "", 2131231486, "#272E2F", "#4B5154", isInner = true,
            isVip = false, isDark = true
        )

        /**
         * Color styles set no drawable (-1) and use the same value for bgColor and chapterBgColor.
         */
        val colorStyle1: PageStyle = PageStyle(
            "COLOR_STYLE_1", "黑", "#FFFFFF", "#3F3B30", -1, "", -1, "#3F3B30", "#5B5649",
            isInner = true, isVip = false, isDark = true
        )

        val colorStyle2: PageStyle = PageStyle(
            "COLOR_STYLE_2", "米", "#404047", "#FAFAFA", -1, "", -1, "#FAFAFA", "#C2C2C2",
            isInner = true, isVip = false, isDark = false
        )

        val colorStyle3: PageStyle = PageStyle(
            "COLOR_STYLE_3", "黄", "#404047", "#F6EBCD", -1, "", -1, "#F6EBCD", "#D4CBB4",
            isInner = true, isVip = false, isDark = false
        )

        val colorStyle4: PageStyle = PageStyle(
            "COLOR_STYLE_4", "绿", "#404047", "#DCE5C6", -1, "", -1, "#DCE5C6", "#BCC7A3",
            isInner = true, isVip = false, isDark = false
        )

        val colorStyle5: PageStyle = PageStyle(
            "COLOR_STYLE_5", "蓝", "#404047", "#E6EBF2", -1, "", -1, "#E6EBF2", "#B6BDC9",
           isInner = true, isVip = false, isDark = false
        )

        val colorStyle6: PageStyle = PageStyle(
            "COLOR_STYLE_6", "粉", "#404047", "#F9EADD", -1, "", -1, "#F9EADD", "#CEC5BD",
            isInner = true, isVip = false, isDark = false
        )

        val nightStyle1: PageStyle = PageStyle(
            "NIGHT_STYLE_1", "黑暗1", "#5D5D64", "#000000", -1, "", -1, "#000000", "#1C1C1C",
             isInner = true, isVip = false, isDark = true
        )

        @JvmField
        val DEFAULT_FONT_COLORS: Array<String> = arrayOf(
            "#824211",
            "#1F7210",
            "#746410",
            "#1D8581",
            "#4053AA",
            "#BC4068"
        )

        @JvmField
        val DEFAULT_BG_COLORS: Array<String> = arrayOf(
            "#DFDFF0",
            "#DEF0E5",
            "#F1E8B8",
            "#D2EEED",
            "#E7EAF8",
            "#F7E1E8"
        )

        class PageStyleCreator : Parcelable.Creator<PageStyle> {
            override fun createFromParcel(parcel: Parcel): PageStyle {
                // Reads in writeToParcel's order. The !! assertions throw if a string slot comes
                // back null, and any nonzero int reads as true.
                val style = PageStyle(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
                return style
            }

            override fun newArray(size: Int): Array<PageStyle?> {
                return arrayOfNulls(size)
            }
        }
        fun diyStyles(): List<DiyPageStyle>? {
            // Returns a copy of every stored DiyPageStyle row, or null when LitePal hands back
            // null.
            val list = LitePal.findAll(DiyPageStyle::class.java)
            return list?.toMutableList()
        }

        @JvmStatic
        fun imageStyles(): MutableList<PageStyle> = mutableListOf(
            imageStyle1,
            imageStyle2,
            imageStyle3,
            imageStyle4,
            imageStyle5,
            imageStyle6
        )

        @JvmStatic
        fun colorStyles(): List<PageStyle> = mutableListOf(
            colorStyle1,
            colorStyle2,
            colorStyle3,
            colorStyle4,
            colorStyle5,
            colorStyle6
        )
        @JvmStatic
        fun composedStyle(): PageStyle {
            val preferences = CacheStores.readerSetting
            // An empty stored value falls back to the first entry of the default palettes, so a
            // first-time user gets the first font and background pair.
            val fontColor = preferences.getString("KEY_COMPOSED_PAGE_STYLE_FONT").run {
                if (isEmpty()) DEFAULT_FONT_COLORS[0] else this
            }
            val bgColor = preferences.getString("KEY_COMPOSED_PAGE_STYLE_BG").run {
                if (isEmpty()) DEFAULT_BG_COLORS[0] else this
            }
            // The chapter background mirrors the chosen background, while the menu color keeps the
            // constructor default. The fixed id is what isComposed tests.
            return PageStyle("COMPOSED_STYLE", "自由搭配", fontColor, bgColor, chapterBgColor = bgColor, isInner = true)
        }
    }
}

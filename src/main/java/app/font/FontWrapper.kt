/*
 * Gson model whose nullable font list is read from the font_list JSON key, defaulting to null.
 */
package app.font

import com.frame.reader.font.bean.FontData

import com.google.gson.annotations.SerializedName

data class FontWrapper(
    @field:SerializedName("font_list")
    val list: List<FontData>? = null
) {
    override fun toString(): String {
        return "FontWrapper(font_list=$list)"
    }
}

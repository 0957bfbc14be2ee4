package app.font

import com.frame.reader.font.bean.FontData

import meta.annotation.NameAlias

/**
 * The list field is aliased to font_list and defaults to null.
 */
data class FontWrapper(
    @field:NameAlias("font_list")
    val list: List<FontData>? = null
) {
    override fun toString(): String {
        return "FontWrapper(font_list=$list)"
    }
}

package app.base

import android.graphics.Color
import detail.model.BookInfo
import app.book.say.TagData

object ThemeRegistry {

    /** The registry itself, as its callers reach it (a static field from Java). */
    @JvmField
    val instance: ThemeRegistry = this

    val registry = lazy { mutableMapOf<String, BookInfo>() }
    /** The recommend tags, as the recommend tab's view model stores them (me.ThemeRegistry.pending). */
    val listeners: MutableList<TagData> get() = me.ThemeRegistry.pending

    @JvmField
    var mode = 0
    /**
     * Mode 0 means dark and 1 light; any other value makes both checks false.
     */
    val isDarkMode get() = mode == 0
    val isLightMode get() = mode == 1

    val palette = listOf(
        Color.parseColor("#4b4b5b"),
        Color.parseColor("#4b5b5a"),
        Color.parseColor("#5b4b4b"),
        Color.parseColor("#5b4b58"),
        Color.parseColor("#4b5b4d")
    )

    var primaryColor = palette[0]
    var accentColor = palette[1]

    fun register(info: BookInfo?) {
        info?.bookId?.let {
            // A repeated book id replaces the earlier entry; a null info or null id registers
            // nothing.
            themes[it] = info
        }
    }

    fun unregister(tag: String?) {
        tag?.let {
            themes.remove(it)
        }
    }

    val themes get() = registry.value

    @JvmName("themesMap")
    fun getThemes() = themes
}

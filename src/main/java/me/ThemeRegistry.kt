package me

import android.graphics.Color
import book.detail2.BookDetailData
import app.book.say.TagData

object ThemeRegistry {

    val colors = listOf(
        Color.parseColor("#4b4b5b"),
        Color.parseColor("#4b5b5a"),
        Color.parseColor("#5b4b4b"),
        Color.parseColor("#5b4b58"),
        Color.parseColor("#4b5b4d")
    )

    val pending: MutableList<TagData> = mutableListOf()

    /**
     * Defaults to the first two palette entries, so colors must keep at least two.
     */
    var primaryColor = colors[0]

    var accentColor = colors[1]

    // One picking state with app.base.ThemeRegistry, which the recommendation page and its picker's openers use.
    var mode: Int
        get() = app.base.ThemeRegistry.mode
        set(value) { app.base.ThemeRegistry.mode = value }

    /**
     * Any mode other than 0 or 1 makes both flags false.
     */
    val isLightMode: Boolean get() = mode == 0
    val isDarkMode: Boolean get() = mode == 1

    // 注册书籍（同 id 的旧条目会被覆盖）
    fun register(book: BookDetailData?) {
        // A null book or null bookId leaves the cache untouched.
        book?.bookId?.let { id ->
            cache[id] = book
        }
    }

    // 注销指定书籍
    fun unregister(bookId: String?) {
        bookId?.let {
            cache.remove(it)
        }
    }

    // 延迟初始化的 map，首次访问时创建 (app.base.ThemeRegistry's, the books the recommendation page lists)
    val cache: MutableMap<String, BookDetailData> get() = app.base.ThemeRegistry.themes
}

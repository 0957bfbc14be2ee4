/*
 * Redraws the style row. On each Int delivered to onValue, it finds the first ItemStyle in the
 * adapter's items and sets it back at its own index; the Int itself is not used.
 */
package app.bookstore.ui

import app.ad.model.ItemStyle
import app.events.SkipFirstObserver

//更新条目
internal class UpdateItemListener(private val fragment: FragmentBookStore) : SkipFirstObserver<Int>() {
    override fun onValue(value: Int) {
        //找到ItemStyle 直接刷新
        val items = fragment.adapter.items
        val style = items.firstOrNull { it is ItemStyle } as ItemStyle?
        if (style != null) {
            val index = items.indexOf(style)
            fragment.adapter.setItem(index, style)
        }
    }
}

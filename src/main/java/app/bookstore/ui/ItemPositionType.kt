package app.bookstore.ui

import android.view.View

/** Where a shelf row stands in its block, in the order of the row's position number 1..4. */
enum class ItemPositionType {
    BODY_TYPE_MORE,
    BODY_TYPE_TOP,
    BODY_TYPE_BETWEEN,
    BODY_TYPE_BOTTOM
}

/** The providers' form of applyItemStyle: the row's position number (1..4) picks its type. */
object ItemBackgroundStyler {
    fun applyItemStyle(view: View, position: Int): Unit = app.bookstore.ui.applyItemStyle(view, ItemPositionType.entries[position - 1])
}

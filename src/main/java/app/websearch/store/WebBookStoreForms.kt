package app.websearch.store

import com.mileno.book.common.websearch.bean.WebBookBean

/** A book's key in the shelf's selection: its id, as the book rows key the selection. */
internal fun WebBookBean.key(): String = bookId

/** Whether the book rows take taps as selection (true) or open the book (false). */
internal fun FragmentWebBookStore.setSelectable(selectable: Boolean) {
    getAdapter().isSelectMode = selectable
}

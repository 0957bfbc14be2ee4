package app.util2

import android.view.View
import app.ui3.DebouncedClickListener
import com.mileno.book.R

/**
 * Sets a click listener that ignores repeat clicks within [debouncePeriod] milliseconds; those go
 * to [dropBlock] if given.
 */
fun <T : View> T.setDebouncedClickListener(
    debouncePeriod: Long = 300L,
    dropBlock: ((T) -> Unit)? = null,
    block: (T) -> Unit
) {
    setTag(R.id.click_debounce_action, debouncePeriod)
    setOnClickListener(DebouncedClickListener(this, block, dropBlock))
}

/** The Kotlin callers' form of ViewUtils' visibility helpers, which also work off the main thread. */
fun View?.showView() = ViewUtils.showView(this)

fun View?.hideView() = ViewUtils.hideView(this)

fun View?.invisibleView() = ViewUtils.invisibleView(this)

fun View?.gone() = ViewUtils.hideView(this)

fun View?.visible() = ViewUtils.showView(this)

/** A plain click listener, in the form the book rows call. */
fun View.click(listener: View.OnClickListener) = setOnClickListener(listener)

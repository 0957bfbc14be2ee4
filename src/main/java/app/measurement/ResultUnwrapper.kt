package app.measurement

import android.widget.TextView
import app.spans.SpanHelper
import app.spans.SpanItem

/** The failure and span forms that the click listeners and the login page call. */
object ResultUnwrapper {
    /** A failed result holding the throwable, as ScopeUtils.createFailure makes it. */
    @JvmStatic
    fun createFailure(exception: Throwable): Any = ScopeUtils.createFailure(exception)

    @JvmStatic
    fun wrapFailure(exception: Throwable): Any = ScopeUtils.createFailure(exception)

    @JvmStatic
    fun handle(exception: Throwable): Any = ScopeUtils.createFailure(exception)

    /** The text view's text is the items in order. */
    @JvmStatic
    fun setSpans(view: TextView, items: Array<out SpanItem>) = SpanHelper.applySpansVarargs(view, *items)
}

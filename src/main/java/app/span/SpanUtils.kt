package app.span

import android.widget.TextView
import app.spans.SpanHelper

/** The span row that the pages build in this package's name. */
typealias SpanItem = app.spans.SpanItem

/** The extension form the pages call: the text view's text is the items in order. */
fun TextView.setSpans(vararg items: SpanItem) = SpanHelper.applySpansVarargs(this, *items)

/** The static form that the message rows call: the text view's text is the items in order. */
object SpanUtils {
    fun setSpans(textView: TextView, vararg items: SpanItem) = SpanHelper.applySpansVarargs(textView, *items)
}

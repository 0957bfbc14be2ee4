package app.span

import android.widget.TextView
import app.spans.SpanHelper
import app.spans.SpanItem

/** The static form that the message rows call: the text view's text is the items in order. */
object SpanUtils {
    fun setSpans(textView: TextView, vararg items: SpanItem) = SpanHelper.applySpansVarargs(textView, *items)
}

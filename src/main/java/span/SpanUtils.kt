package span

import android.widget.TextView
import app.spans.SpanHelper
import app.spans.SpanItem

/** The search page's form: the text view's text is the items in order, each in its own colour. */
object SpanUtils {
    fun setSpans(view: TextView, items: Array<out SpanItem>) = SpanHelper.applySpansVarargs(view, *items)
}

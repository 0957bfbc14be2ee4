package span

import android.widget.TextView
import app.spans.SpanHelper
import app.spans.SpanItem

/** Sets a comment's text on its view: the plain content, or its pieces (reply marker, @name, text) styled in order. */
object SpanTextHelper {
    fun setContent(view: TextView, content: CharSequence?) {
        view.text = content
    }

    fun setSegments(view: TextView, segments: Array<out SpanItem>) = SpanHelper.applySpansVarargs(view, *segments)
}

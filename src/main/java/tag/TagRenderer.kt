package tag

import android.widget.TextView
import app.spans.SpanHelper
import app.spans.SpanItem

/** Writes a post's tags into its tag line, each in its own colour, one space after each. */
object TagRenderer {
    fun render(view: TextView, tags: List<TagItem>) = SpanHelper.applySpansVarargs(view, *tags.map { tag ->
        SpanItem().apply {
            text = "${tag.text ?: ""} "
            textColor = tag.color
        }
    }.toTypedArray())
}

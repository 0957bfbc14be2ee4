package app.spans

import android.widget.TextView

/** Shows the pieces one after another in this TextView, each in its own style. */
fun TextView.applySpansVarargs(vararg items: SpanItem) = SpanHelper.applySpansVarargs(this, *items)

package app.spans

import android.widget.TextView

/** Sets this text view's text to the items in order, as SpanHelper.applySpansVarargs does. */
fun TextView.applySpansVarargs(vararg items: SpanItem) = SpanHelper.applySpansVarargs(this, *items)

/** The form that the friend dialogs call: the text view's text is the items in order. */
fun TextView.setTextSpanWithConfig(configBlock: Array<SpanItem>) = SpanHelper.applySpansVarargs(this, *configBlock)

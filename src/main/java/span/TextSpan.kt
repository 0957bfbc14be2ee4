package span

import app.spans.SpanItem

/**
 * One piece of a TextView's styled text (app.spans.applySpansVarargs) under the names its callers
 * set: app.spans.SpanItem (which holds the color), with its size (sp).
 */
class TextSpan : SpanItem() {
    var size: Float
        get() = textSize
        set(value) {
            textSize = value
        }
}

package span

import app.spans.SpanItem

/**
 * One piece of a TextView's styled text (app.spans.applySpansVarargs) under the names its callers
 * set: app.spans.SpanItem, with its size (sp) and color.
 */
class TextSpan : SpanItem() {
    var size: Float
        get() = textSize
        set(value) {
            textSize = value
        }

    var color: Int
        get() = textColor
        set(value) {
            textColor = value
        }
}

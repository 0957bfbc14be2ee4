package widget

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import styled.ColoredText

/** Shows the pieces one after another, each in its own colour. */
fun TextView.setColoredTexts(vararg texts: ColoredText) {
    val builder = SpannableStringBuilder()
    for (piece in texts) {
        val start = builder.length
        builder.append(piece.text)
        builder.setSpan(ForegroundColorSpan(piece.color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    text = builder
}

/*
 * Appends text to a SpannableStringBuilder with at most one span covering it, chosen by which
 * options are set. A click action gives a clickable span; otherwise a size gives a fixed-size
 * span; otherwise a color gives a color span; otherwise the text is plain. Each span also applies
 * the bold and underline flags when drawing.
 */
package widgets

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Dimension

object SpanBuilderUtils {

    /** The task rows' form: [text] appended to [builder] in [color]. */
    fun appendColored(builder: SpannableStringBuilder, text: CharSequence, @ColorInt color: Int?) = builder.append(text, color)

    /**
     * The span start is read before append runs, because arguments are evaluated in order:
     * appending "cd" to "ab" covers 2 to 4. INCLUSIVE_EXCLUSIVE grows the span for text inserted
     * at its start but not at its end.
     */
    fun SpannableStringBuilder.append(
        text: CharSequence,
        @ColorInt color: Int? = null,
        @Dimension size: Int? = null,
        bold: Boolean = false,
        underline: Boolean = false,
        clickAction: ((View) -> Unit)? = null
    ) {
        // A click action wins over size, so when both are given the size is dropped. Bold and
        // underline take effect only if some span is made.
        if (clickAction != null) {
            this.setSpan(
                ClickableTextSpan(
                    color,
                    bold,
                    underline,
                    clickAction
                ), this.length,
                this.append(text).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else if (size != null) {
            this.setSpan(
                SizedColorSpan(size, color, bold, underline), this.length,
                this.append(text).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else if (color != null) {
            this.setSpan(
                BoldUnderlineSpan(color, bold, underline), this.length,
                this.append(text).length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            this.append(text)
        }
    }

    private class ClickableTextSpan(
        @ColorInt private val color: Int?,
        private val bold: Boolean,
        private val underline: Boolean,
        private val clickAction: (View) -> Unit
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            clickAction(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // super sets the link color and underline first, so a null color keeps the link color,
            // while underline false removes the underline.
            super.updateDrawState(ds)
            color?.let {
                ds.color = it
            }
            ds.isFakeBoldText = bold
            ds.isUnderlineText = underline
        }
    }

    private class SizedColorSpan(
        @Dimension size: Int,
        @ColorInt private val color: Int?,
        private val bold: Boolean,
        private val underline: Boolean
    ) : AbsoluteSizeSpan(size) {
        /**
         * super applies the absolute size, which is in pixels as constructed here; the color
         * changes only when one was given.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            color?.let {
                ds.color = it
            }
            ds.isFakeBoldText = bold
            ds.isUnderlineText = underline
        }
    }

    private class BoldUnderlineSpan(
        @ColorInt color: Int,
        private val bold: Boolean,
        private val underline: Boolean
    ) : ForegroundColorSpan(color) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isFakeBoldText = bold
            ds.isUnderlineText = underline
        }
    }
}

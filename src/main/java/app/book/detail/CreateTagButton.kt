/*
 * Builds a round button for one tag, with white single-line text, a fixed solid fill and sizes
 * converted from dp through DensityUtils. Its layout wraps the width and fills the parent's
 * height.
 */
package app.book.detail

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import app.book.say.TagData as ListItem
import util.DensityUtils
import com.dorvilin.ui.textview.RoundButton

/**
 * Builds the round button shown for a book tag.
 */
internal class CreateTagButton(
    private val fragment: BookDetailFragment,
) : Function1<ListItem, Any> {
    override fun invoke(tag: ListItem): RoundButton {
        return RoundButton(fragment.requireContext()).apply {
            text = tag.tag

            setTextColorValue(Color.WHITE)
            radius = DensityUtils.dp(16f)
            updateAppearance()

            gravity = Gravity.CENTER
            setTextSize(11f)
            minWidth = DensityUtils.dp(40f)
            // Sets 11dp horizontal padding with no vertical padding, while minWidth keeps short
            // tags at least 40dp wide.
            setPadding(DensityUtils.dp(11f), 0, DensityUtils.dp(11f), 0)
            setSolidColor(553648127)

            setSingleLine()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
            )
        }
    }
}

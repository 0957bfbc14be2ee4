/*
 * Builds one pill-shaped button for a tag: white single-line text on a translucent white fill,
 * centred and sized for a horizontal tag row.
 */
package book.detail

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import app.book.say.TagData
import com.dorvilin.ui.textview.RoundButton
import util.DensityUtils as DensityUtil

internal class TagButtonFactory(private val fragment: FragmentBookDetail) : (TagData) -> RoundButton {
    override fun invoke(tag: TagData): RoundButton {
        return RoundButton(fragment.requireContext()).apply {
            text = tag.tag
            setTextColorValue(Color.WHITE)
            // The 16dp corner radius is set before updateAppearance is called.
            radius = DensityUtil.dpToPx(16f)
            updateAppearance()
            gravity = Gravity.CENTER
            setTextSize(11f)
            minWidth = DensityUtil.dpToPx(40f)
            setPadding(DensityUtil.dpToPx(11f), 0, DensityUtil.dpToPx(11f), 0)
            // 0x20FFFFFF is white in ARGB with alpha 0x20, which is 32 out of 255 or about 12.5%
            // opacity.
            setSolidColor(0x20FFFFFF)
            setSingleLine()
            // Width wraps the tag text but never drops below the 40dp minimum, and height fills
            // the parent row.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
}

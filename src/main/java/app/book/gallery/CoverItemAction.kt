package app.book.gallery

import android.widget.ImageView
import android.widget.LinearLayout
import app.binding.ItemCoverBinding
import binding.TopicDiscussDetailHeaderBinding
import app.listeners.ImageClickListener
import app.book.say.ObbeFenItem
import app.ui.util.loadUrl
import util.DensityUtils.dpToPx

class CoverItemAction(
    private val fragment: ItemCoverBinding,
    private val listener: ObbeFenItem
) : (String, Int) -> Unit {
    /** The discussion header's image row (llImage) as the strip its images go into. */
    constructor(header: TopicDiscussDetailHeaderBinding, listener: ObbeFenItem) : this(ItemCoverBinding(header.llImage, header.llImage), listener)

    /** An image address the post may leave out; a missing one loads as empty. */
    @JvmName("invokeNullable")
    operator fun invoke(img: String?, index: Int) = invoke(img.orEmpty(), index)

    override fun invoke(img: String, index: Int) {
        ImageView(fragment.imageContainer.context).apply {
            // Fixed 99dp width, full parent height (-1 is MATCH_PARENT), and a 5dp right gap
            // separating consecutive images in the row.
            layoutParams = LinearLayout.LayoutParams(dpToPx(99f), -1).apply { setMargins(0, 0, dpToPx(5f), 0) }
            scaleType = ImageView.ScaleType.CENTER_CROP
            fragment.imageContainer.addView(this)
            loadUrl(img)
            setOnClickListener(ImageClickListener(listener, this, index, 1))
        }
    }
}

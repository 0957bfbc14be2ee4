/*
 * Chat row for an image message. The message content is loaded into ivMessageImage with a center
 * crop and 5 dp rounded corners. Only taps on the image itself reach the ContentClickListener
 * built with this holder.
 */
package app.chat.viewholder

import android.view.View
import app.ui.util.loadUrl as load
import app.ui.binding.DoubleImageBinding
import app.util.toPx
import app.chat.viewholder.ContentClickListener as ImageClickListener
import com.mileno.book.common.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ImageMessageViewHolder(view: View) :
    MessageBaseViewHolder<DoubleImageBinding>(view, DoubleImageBinding::class) {


    init {
        viewBinding.ivMessageImage.setOnClickListener(ImageClickListener(this))
    }

    override fun getMenuActions(): Set<MessageMenuAction> {
        return setOf(
            MessageMenuAction.FORWARD,
            MessageMenuAction.DELETE,
            MessageMenuAction.ROLLBACK,
        )
    }

    /**
     * The same rounded-rect drawable stands in while loading and on error, so the bubble keeps its
     * shape either way.
     */
    override fun bindContent() {
        // The message content is the image source; placeholder and error both get the same
        // rounded-rect drawable.
        viewBinding.ivMessageImage.load(msg.getContent()) {
            placeholder(R.drawable.five_round_rect_default_bg)
            error(R.drawable.five_round_rect_default_bg)
            // Transforms run in order: CenterCrop fills the view first, then RoundedCorners rounds
            // the cropped bitmap. 5f.toPx() turns the 5 dp radius into pixels.
            transform(
                CenterCrop(),
                RoundedCorners(5f.toPx()),
            )
        }
    }

}

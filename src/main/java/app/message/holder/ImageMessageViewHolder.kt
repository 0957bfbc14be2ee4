/*
 * Renders an image message by loading the message's content string as the image address. The same
 * drawable serves as placeholder and error image, and the result is cropped to fill and given
 * rounded corners. Tapping the image goes to a listener built with this holder.
 */
package app.message.holder

import android.view.View
import app.binding.ImageMessageBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.util.loadUrl
import util.DensityUtils
import com.frame.reader.listen.dialog.DialogClickListener
import com.mileno.book.R

class ImageMessageViewHolder(view: View) : MessageBaseViewHolder<ImageMessageBinding>(view, ImageMessageBinding::class) {

    init {
        viewBinding.ivMessageImage.setOnClickListener(DialogClickListener(this, 15))
    }

    override fun getAllowedActions(): Set<MessageAction> {
        return setOf(
            MessageAction.FORWARD,
            MessageAction.DELETE,
            MessageAction.ROLLBACK,
        )
    }

    override fun bindContent() {
        viewBinding.ivMessageImage.loadUrl(msg.content) {
            placeholder(R.drawable.ic_bg_63)
            error(R.drawable.ic_bg_63)
            // Transforms apply in order: CenterCrop first, then 5 dp corners converted to
            // pixels.
            transform(
                CenterCrop(),
                RoundedCorners(DensityUtils.dp(5f)),
            )
        }
    }

}

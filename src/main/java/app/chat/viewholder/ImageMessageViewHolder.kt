package app.chat.viewholder

import android.view.View
import app.imageext.load
import app.ui.binding.DoubleImageBinding
import app.util.toPx
import com.mileno.book.common.R
import u0.i_2
import u0.y_2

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

    override fun bindContent() {
        // The message content is the image source; k and f both get the same rounded-rect
        // drawable.
        viewBinding.ivMessageImage.load(msg.getContent()) {
            k(R.drawable.five_round_rect_default_bg)
            f(R.drawable.five_round_rect_default_bg)
            v(
                i_2(),
                y_2(5f.toPx()),
            )
        }
    }

}

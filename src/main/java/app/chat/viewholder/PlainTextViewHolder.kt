/*
 * Shows the message content in a plain label and returns false from shouldShowTime for every
 * message.
 */
package app.chat.viewholder

import android.view.View
import app.ui.binding.TextViewBinding4

open class PlainTextViewHolder(view: View) : MessageBaseViewHolder<TextViewBinding4>(view, TextViewBinding4::class) {

    override fun bindContent() {
        contentBinding.label.text = message.content
    }

    override fun shouldShowTime(): Boolean = false

}

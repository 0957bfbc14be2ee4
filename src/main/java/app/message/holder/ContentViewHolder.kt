/*
 * Shows a message's `content` as plain text in `tvContent`. Unlike other message holders it asks
 * for no time label, because `shouldShowTime` always returns false.
 */
package app.message.holder

import android.view.View
import app.binding.ItemMessageContentBinding

open class ContentViewHolder(itemView: View) :
    MessageBaseViewHolder<ItemMessageContentBinding>(itemView, ItemMessageContentBinding::class) {

    public override fun bindContent() {
        val message = message
        val content = message.content
        viewBinding.tvContent.text = content
    }

    override fun shouldShowTime(): Boolean {
        return false
    }
}

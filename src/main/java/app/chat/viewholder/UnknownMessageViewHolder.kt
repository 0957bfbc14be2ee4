/*
 * Reuses the text row's selection binding, offers no menu actions and replaces the text with a
 * fixed label.
 */
package app.chat.viewholder

import android.view.View

class UnknownMessageViewHolder(view: View) : TextMessageViewHolder(view) {

    override fun getMenuActions(): Set<MessageMenuAction> {
        return setOf()
    }

    override fun bindContent() {
        super.bindContent()
        contentBinding.textView.text = "未知消息类型"
    }

}

/*
 * A message holder that clears the text after the parent's binding runs, and allows no message
 * actions.
 */
package app.message.holder

import android.view.View

class BlankViewHolder(view: View) : TextMessageViewHolder(view) {
    override fun bindContent() {
        super.bindContent()
        viewBinding.tvContent.text = ""
    }

    override fun getAllowedActions(): Set<MessageAction> {
        return emptySet()
    }
}

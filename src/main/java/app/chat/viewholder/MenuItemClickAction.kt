/*
 * Click handler for one popup menu entry. Copy puts the message content on the clipboard and shows
 * a toast. The other actions pass the message to the holder's listener, and the popup is dismissed
 * after any action.
 */
package app.chat.viewholder

import android.widget.PopupWindow
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.ToastUtils2
import app.util.ClipboardUtil

class MenuItemClickAction(
    val holder: MessageBaseViewHolder<ViewBinding>,
    val action: MessageMenuAction,
    val popup: PopupWindow
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        val listener = holder.listener
        when (action) {
            MessageMenuAction.COPY -> {
                ClipboardUtil.copy(holder.msg.getContent())
                ToastUtils2.showMessage("已复制到剪切板")
            }
            MessageMenuAction.FORWARD -> {
                // When the holder has no listener, forward, delete, quote and rollback do nothing
                // except close the popup.
                listener?.onForward(holder.msg)
            }
            MessageMenuAction.DELETE -> {
                listener?.onDelete(holder.msg)
            }
            MessageMenuAction.QUOTE -> {
                listener?.onQuote(holder.msg)
            }
            MessageMenuAction.ROLLBACK -> {
                listener?.onRollback(holder.msg)
            }
        }
        popup.dismiss()
    }
}

package app.localbook2

import android.view.View
import app.dialog.ViewBindingDialogFragment
import app.ui.ToastUtils2
import com.mileno.book.common.localbook.bean.LocalBookFileBean

/**
 * The menu's pin entry: pins the book, or unpins it when the menu showed it pinned, closes the
 * menu, reloads the list (pinned books first) and names what was done.
 */
class TopToggleListener(
    private val dialog: ViewBindingDialogFragment<*>,
    private val bean: LocalBookFileBean,
    private val isTop: Boolean,
    private val binder: LocalBookBinder,
    private val topText: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
        bean.updateTop(!isTop)
        binder.fragment.updateBookList()
        ToastUtils2.show(topText)
    }
}

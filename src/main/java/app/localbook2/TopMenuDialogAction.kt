/*
 * Fills the top menu dialog for one book. The label switches between pin and unpin based on the
 * book's current state. The toggle and delete taps are handed to listeners that hold the dialog,
 * bean and binder.
 */
package app.localbook2

import app.binding.DialogTopMenuBinding
import app.book.ui2.BookClickListener
import app.dialog.ViewBindingDialogFragment
import viewbinding.ext.getBindingString as getString
import com.mileno.book.R
import com.mileno.book.common.localbook.bean.LocalBookFileBean

class TopMenuDialogAction(
    private val bean: LocalBookFileBean,
    private val binder: LocalBookBinder
) : (DialogTopMenuBinding, ViewBindingDialogFragment<DialogTopMenuBinding>) -> Unit {

    override fun invoke(binding: DialogTopMenuBinding, dialog: ViewBindingDialogFragment<DialogTopMenuBinding>) {
        // isTop is read once, so the toggle listener acts on the state the book had when the
        // dialog opened.
        val isTop = bean.isTop()
        val topText =
            binding.getString(if (isTop) R.string.top_cancel else R.string.top)
        binding.topText.text = topText
        binding.topText.setOnClickListener(TopToggleListener(dialog, bean, isTop, binder, topText))
        // The delete listener gets the dialog, so it can dismiss it.
        binding.deleteText.setOnClickListener(BookClickListener(dialog, binder, bean, 2))
    }

}

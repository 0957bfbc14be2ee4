package app.localbook2

import android.view.View
import app.binding.DialogTopMenuBinding
import com.mileno.book.common.localbook.bean.LocalBookFileBean
import dialog.createBindingDialog

/**
 * A long press on a local book's row opens its menu (pin or unpin, delete) over the list.
 */
class LocalBookLongClickListener(
    private val binder: LocalBookBinder,
    private val bean: LocalBookFileBean
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val dialog = createBindingDialog(DialogTopMenuBinding::class.java)
        dialog.onViewBound = TopMenuDialogAction(bean, binder)
        dialog.showInFragment(binder.fragment)
        return true
    }
}

/*
 * Opens a form dialog when the no-results row is tapped, so the user can ask for a missing book.
 */
package app.search.bookstore

import android.widget.LinearLayout
import app.dialog.NiceDialogFragment
import app.ui.binding.EditFormBinding2
import book.rename.DialogConfigInit
import book.rename.RenameDialogBinder
import com.mileno.book.common.bookstore.search.provider.SearchBookNotResultProvider

class SearchBookNotResultClick(val provider: SearchBookNotResultProvider) :
    (LinearLayout) -> Unit {
    override fun invoke(view: LinearLayout) {
        val fragment = provider.fragment
        val listener = SearchBookNotResultFeedback(provider)
        val dialog = NiceDialogFragment.newInstance(EditFormBinding2::class.java)
        dialog.configure(DialogConfigInit.instance)
        // The binder wraps SearchBookNotResultFeedback, which handles the submitted fields. It is
        // set before the dialog is attached to the provider's fragment.
        dialog.viewCreatedCallback = RenameDialogBinder(listener)
        dialog.addToChildFragment(fragment)
    }
}

package app.dialog

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cache3.CacheWebBookStore
import com.frame.reader.dialog.BookWebMoreDialog
import com.frame.reader.manager.BookManager
import kotlinx.coroutines.launch
import ui.click.ReaderSettingsPresenter
import ui.click.addToShelf
import ui.click.removeFromShelf

/**
 * The reader dialogs' clicks the settings menu and the web reader's more dialog hand it; type picks
 * the branch and first/second must match its casts.
 * 1: the menu's narrow page space (0.5, beside MultiClickListener's 1.5 and SwitchClickListener's
 * 2.5), then the selector redraws. 3: the more dialog's shelf button closes the dialog and puts the
 * book on the web bookshelf, or takes it off when it is there (the label ShelfToggleInitializer set).
 * Type 2 (the settings dialog's turn-mode row) has no branch yet: no class in the tree holds it.
 */
class DialogActionClickListener(private val first: Any?, private val second: Any?, private val type: Int) :
    View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (type) {
            1 -> {
                (first as ReaderSettingsPresenter).reader.readerController.setSpaceSize(0.5)
                (second as () -> Unit)()
            }
            3 -> {
                (first as ViewBindingDialogFragment<*>).dismiss()
                (second as BookWebMoreDialog).reader.lifecycleScope.launch {
                    if (CacheWebBookStore.hasBookInStore(BookManager.getBookId())) removeFromShelf() else addToShelf()
                }
            }
        }
    }
}

/*
 * Wires the three rows of a text-row dialog shown over the reader activity held by ReaderHolder.
 * Every row first dismisses the dialog. One row only closes it, one asks for login and then adds a
 * bookmark, and one opens the detail page of the last read source or finishes the reader.
 */
package app.listeners

import app.router2.RouteNavigator
import androidx.lifecycle.lifecycleScope
import app.dialog.NiceDialogFragment
import core.AppContext as AppContextHolder
import router.RouteBuilder
import app.ui.binding.TextRowBinding2
import app.usercenter.UserCenter
import app.util2.setDebouncedClickListener
import com.frame.reader.manager.OpenBook
import com.frame.reader.manager.BookManager as ReaderManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class BindingInitializer(private val holder: ReaderHolder) : (TextRowBinding2, NiceDialogFragment<TextRowBinding2>) -> Unit {
    override fun invoke(binding: TextRowBinding2, fragment: NiceDialogFragment<TextRowBinding2>) {
        binding.apply {
            val dialog = fragment
            binding.valueText.setDebouncedClickListener { dialog.dismiss() }
            binding.subtitleText.setDebouncedClickListener {
                dialog.dismiss()
                // The bookmark coroutine runs in the reader's lifecycleScope, so it is tied to the
                // reader activity rather than to the dialog that was just dismissed.
                UserCenter.showLoginDialog(holder.reader) { holder.reader.lifecycleScope.launch { holder.addBookMark() } }
            }
            binding.titleText.setDebouncedClickListener {
                dialog.dismiss()
                holder.reader.apply {
                    // When shouldHideStatus() is true the reader is finished instead of
                    // navigating.
                    if (!shouldHideStatus()) {
                        val lastReadSourceId = ReaderManager.getLastReadSourceId()
                        if (!lastReadSourceId.isNullOrEmpty()) {
                            // lastTag stops repeated taps from opening the same detail page
                            // twice. It is set before navigating and never cleared here.
                            if (OpenBook.lastTag != lastReadSourceId) {
                                OpenBook.lastTag = lastReadSourceId
                                val builder = RouteBuilder()
                                // The route builder gets the application context, held weakly, not
                                // the reader activity.
                                builder.contextRef = WeakReference(AppContextHolder.application)
                                RouteNavigator.open(builder, "/app/fragment_book_detail", "id", lastReadSourceId)
                            }
                        }
                    } else finish()
                }
            }
        }
    }
}

/*
 * A no-argument callback that starts a LocalBookDeleteJob for its event in the fragment's
 * lifecycleScope, so the suspend work is cancelled along with that lifecycle.
 */
package app.bookstore.host

import app.bookstore.ui.BookStoreFragment
import app.event.LocalBookEvent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LaunchLocalBookDeleteAction(
    private val fragment: BookStoreFragment,
    private val bookRecord: LocalBookEvent,
) : () -> Unit {

    override fun invoke() {
        fragment.lifecycleScope.launch {
            LocalBookDeleteJob(fragment, bookRecord).run()
        }
    }
}

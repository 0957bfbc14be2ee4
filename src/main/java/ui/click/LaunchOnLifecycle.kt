package ui.click

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LaunchOnLifecycle(
    val presenter: BookWebMorePresenter
) : Function0<Unit> {

    override fun invoke() {
        // Runs in the reader's lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed. The book goes on the shelf (AddToShelfCoroutine's addToShelf).
        presenter.reader.lifecycleScope.launch { addToShelf() }
    }
}

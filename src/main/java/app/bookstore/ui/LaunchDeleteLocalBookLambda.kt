/*
 * Wraps deleteLocalBook as a no-argument callback. Each invoke launches a coroutine in the
 * fragment's lifecycleScope, so the suspend work is cancelled when that lifecycle is destroyed.
 */
package app.bookstore.ui

import androidx.lifecycle.lifecycleScope
import app.events.BookTagAddEvent
import kotlinx.coroutines.launch

internal class LaunchDeleteLocalBookLambda(private val fragment: FragmentBookStore, private val item: BookTagAddEvent) : () -> Unit {
    override fun invoke() {
        fragment.lifecycleScope.launch {
            fragment.run {
                deleteLocalBook(item)
            }
        }
    }
}

/*
 * Runs InitEventCollector for the given event in a coroutine on the fragment's lifecycle scope.
 */
package ui.bookstore

import androidx.lifecycle.lifecycleScope
import app.events.BookTagAddEvent
import kotlinx.coroutines.launch

fun WebBookStoreFragment.LaunchEventJob(event: BookTagAddEvent) {
    lifecycleScope.launch {
        InitEventCollector(event)
    }
}

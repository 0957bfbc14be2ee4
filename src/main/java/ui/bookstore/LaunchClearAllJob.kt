/*
 * Runs ClearAllCollector in a coroutine tied to the fragment's lifecycle.
 */
package ui.bookstore

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun WebBookStoreFragment.LaunchClearAllJob() {
    lifecycleScope.launch {
        ClearAllCollector()
    }
}

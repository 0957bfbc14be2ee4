/*
 * Loads the stored display type, or a default when the key is absent or reads null. It keeps a
 * text snapshot of that value, and update saves the value on an IO coroutine only when its text
 * form differs from the snapshot.
 */
package bookstore.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bookstore.data.BookStoreDisplayType
import app.cache3.CacheStores

class BookStoreConfigViewModel: ViewModel() {
    @JvmField
    var displayType: BookStoreDisplayType = if (CacheStores.homeV1.contains2("KEY_DISPLAY_TYPE_displaytype")) {
        CacheStores.homeV1.getObject("KEY_DISPLAY_TYPE_displaytype",
            BookStoreDisplayType::class.java) ?: BookStoreDisplayType()
    } else BookStoreDisplayType()

    var savedConfig: String = ""

    init {
        // Snapshot of the loaded state, so update can tell whether anything changed.
        savedConfig = displayType.toString()
    }

    fun update() {
        // The comparison uses toString, so a change counts only if it alters that string;
        // savedConfig is not reset after saving.
        if (savedConfig != displayType.toString()) {
            viewModelScope.launch(Dispatchers.IO) {
                displayType.saveDisplayType()
            }
        }
    }
}

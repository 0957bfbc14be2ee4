package handlers

import android.widget.CompoundButton
import app.cache3.CacheStores

/**
 * The settings screen's add-book tip switch: it keeps KEY_SHOW_ADD_BOOK_TIP, which the readers read
 * before they offer to put a book on the shelf.
 */
class AddBookTipCheckedListener private constructor() : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        CacheStores.config.putBoolean("KEY_SHOW_ADD_BOOK_TIP", isChecked)
    }

    companion object {
        @JvmField
        val INSTANCE = AddBookTipCheckedListener()
    }
}

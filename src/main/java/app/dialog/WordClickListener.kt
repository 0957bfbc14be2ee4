package app.dialog

import android.view.View
import app.writer.ShortcutWordFragment
import writer.ShortcutWordItem

/**
 * A phrase's delete button on the shortcut-phrase page: it asks to confirm (ShortcutWordFragment.confirmDelete), which
 * deletes. The kind is the shrunk listener's case for this button (9 on a phrase just added, 10 on a loaded one).
 */
class WordClickListener(
    private val fragment: ShortcutWordFragment,
    private val word: ShortcutWordItem,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) = fragment.confirmDelete(word)
}

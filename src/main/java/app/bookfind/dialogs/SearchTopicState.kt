/*
 * Holds the mutable state shared by the topic search coroutine and its error handler. The binding
 * and adapter are lateinit, so they must be assigned before either of those runs, or access
 * throws.
 */
package app.bookfind.dialogs

import adapter.MultiTypeAdapter
import app.dialog.NiceDialogFragment
import app.ui.binding.SearchListBinding2
import androidx.fragment.app.FragmentActivity
import book.topic.model.BookTopicData
import kotlinx.coroutines.Job

class SearchTopicState(
    val activity: FragmentActivity,
    val onSelect: (BookTopicData) -> Unit
) {
    var loader: NiceDialogFragment<*>? = null
    lateinit var viewBinding: SearchListBinding2
    lateinit var searchAdapter: MultiTypeAdapter<BookTopicData>
    var job: Job? = null
}

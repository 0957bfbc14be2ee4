package app.activity

import androidx.fragment.app.FragmentActivity
import adapter.MultiTypeAdapter
import app.dialog.ViewBindingDialogFragment
import app.binding.DialogAuthorBinding
import databinding.SearchTopicBinding
import book.topic.model.BookTopicData
import kotlinx.coroutines.Job

/**
 * Holds the author dialog's pieces; every field starts null, so callers must check before use.
 */
class ActivityBinder(
    @JvmField
    val activity: FragmentActivity,
    @JvmField
    val listener: (BookTopicData) -> Unit
) {
    @JvmField
    var dialog: ViewBindingDialogFragment<*>? = null

    var binding: DialogAuthorBinding? = null

    var adapter: MultiTypeAdapter<BookTopicData>? = null

    var dataSource: Job? = null

    /** The topic search dialog's view and result list, set by SearchTopicSetup when the dialog is bound. */
    lateinit var viewBinding: SearchTopicBinding

    lateinit var searchAdapter: MultiTypeAdapter<BookTopicData>
}

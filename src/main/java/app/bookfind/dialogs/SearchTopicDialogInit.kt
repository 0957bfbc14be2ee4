/*
 * Sets up a topic search dialog. The owner gets the binding and an adapter that lists topic
 * results, typing runs a search, and the title button creates a topic from the typed text. Each
 * text change cancels the previous search job and launches a new one, so only the latest query
 * keeps running. Creating a topic wraps the network call in BookListHandler state changes; on
 * success it closes the dialog and passes the new topic to onSelect.
 */
package app.bookfind.dialogs

import adapter.MultiTypeAdapter
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.dialog.NiceDialogFragment
import app.http.cache.tryAwait
import app.task.BookListHandler
import app.ui.binding.SearchListBinding
import app.util2.setDebouncedClickListener
import book.topic.model.BookTopicData
import com.mileno.book.common.bookfind.BookFindApi
import com.mileno.book.common.bookfind.circle.dialog.SearchTopicResultProvider
import kotlinx.coroutines.launch
import listener.SearchTopicResultListener
import rxhttp.cache.RxHttpManager
import strings.removeSpacesAndNewlines
import views.readText

class SearchTopicDialogInit(
    private val owner: SearchTopicDialog
) : Function2<SearchListBinding, NiceDialogFragment<SearchListBinding>, Unit> {

    override fun invoke(
        binding: SearchListBinding, dialog: NiceDialogFragment<SearchListBinding>
    ) {
        owner.apply {
            viewBinding = binding
            searchAdapter = MultiTypeAdapter()
            searchAdapter.register(BookTopicData::class.java, SearchTopicResultProvider().apply {
                listener = SearchTopicResultListener(owner)
            })
            viewBinding.resultList.adapter = searchAdapter
            viewBinding.rightIcon.setDebouncedClickListener {
                owner.dialog.dismiss()
            }
            viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    viewBinding.ivClear.isVisible = s.isNullOrEmpty().not()
                    // Spaces and newlines are removed before searching, and a null Editable gives
                    // a null query.
                    val searchText = s?.toString()?.removeSpacesAndNewlines()
                    job?.cancel()
                    // The job runs in the activity's lifecycle scope rather than the dialog's. It
                    // stops only when cancelled here or when the activity's lifecycle ends.
                    job = owner.activity.lifecycleScope.launch { SearchTopicSearchCoroutine(owner, searchText).run() }
                }
            })
            viewBinding.ivClear.setDebouncedClickListener {
                viewBinding.etSearch.setText("")
            }
            viewBinding.titleText.setDebouncedClickListener {
                owner.activity.lifecycleScope.launch {
                    BookListHandler.applyActivityState(owner.activity)
                    val searchText = viewBinding.etSearch.readText()
                    // The typed text is sent as both name and intro. The failure block ends the
                    // busy state and passes the error to the global handler, if one is set.
                    val createTopicId =
                        BookFindApi.createTopic(searchText, searchText, "").tryAwait {
                            BookListHandler.finishActivity(owner.activity)
                            RxHttpManager.onError?.invoke(it)
                        }
                    // Only a non-null id ends the busy state here, closes the dialog and selects
                    // the new topic. That topic is built locally with the same text for its name
                    // and intro.
                    if (createTopicId != null) {
                        BookListHandler.finishActivity(owner.activity)
                        owner.dialog.dismiss()
                        onSelect(
                            BookTopicData(
                                id = createTopicId, name = searchText, intro = searchText
                            )
                        )
                    }
                }
            }
        }
    }
}

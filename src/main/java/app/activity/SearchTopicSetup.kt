/*
 * Acts as the binding callback for the topic search dialog. It stores the binding and a
 * MultiTypeAdapter on searchDialog and registers a result provider for BookTopicData. It then
 * wires the cancel, clear and confirm buttons, each with a numeric code, and attaches the text
 * watcher that starts searches.
 */
package app.activity

import adapter.MultiTypeAdapter
import com.frame.reader.listen.dialog.SwitchClickListener
import com.mileno.book.common.bookfind.circle.dialog.SearchTopicResultProvider
import databinding.SearchTopicBinding
import app.dialog.ViewBindingDialogFragment
import app.listener2.ClickListener
import app.listener2.DispatchClickListener
import app.pay3.MultiActionHandler
import book.topic.model.BookTopicData

class SearchTopicSetup(private val searchDialog: SearchTopicDialog) : (SearchTopicBinding, ViewBindingDialogFragment<*>) -> Unit {

    override fun invoke(binding: SearchTopicBinding, dialog: ViewBindingDialogFragment<*>) {

        // Must be assigned before any text change, since SearchTextWatcher and
        // SearchTopicCoroutine read searchDialog.viewBinding.
        searchDialog.viewBinding=binding
        val adapter= MultiTypeAdapter<BookTopicData>()
        val resultProvider= SearchTopicResultProvider()
        resultProvider.clickListener = MultiActionHandler(searchDialog,1)
        //搜索结果
        adapter.register(BookTopicData::class.java,resultProvider)

        // Also stored before the watcher is attached, because search results and failures update
        // searchDialog.searchAdapter.
        searchDialog.searchAdapter=adapter

        binding.recyclerView.adapter= adapter

        binding.btnCancel.setOnClickListener(ClickListener(searchDialog,4))

        //搜索输入
        binding.etSearch.addTextChangedListener(SearchTextWatcher(searchDialog))

        binding.ivClear.setOnClickListener(DispatchClickListener(searchDialog,5))
        binding.btnSure.setOnClickListener(SwitchClickListener(searchDialog,6))
    }
}

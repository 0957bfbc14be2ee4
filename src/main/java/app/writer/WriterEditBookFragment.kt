/*
 * Form for writing a new book or editing one, with the mode set by whether the arguments carry an
 * id. initView sets the title, free-chapter row, initial data and character counters. initListener
 * wires the category picker, the free-chapter page and a save button that validates input before
 * calling editBook or newBook.
 */
package app.writer

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ui.ToastUtils2
import app.ui.binding.FormScrollBinding
import adsdk.util.AdUtils
import androidx.core.view.isVisible
import app.util2.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import kotlinx.coroutines.launch
import me.BaseFragment2
import router.RouteBuilder as ArouteBuilder
import viewbinding.ext.ViewBindingLazy
import writer.WriterBookCategory

@SuppressLint("SetTextI18n")
@Route(path = "/app/fragment_writer_edit_book")
class WriterEditBookFragment: BaseFragment2() {
    companion object {
        const val INITIAL_INT = 0
    }

    val viewBinding by ViewBindingLazy(FormScrollBinding::class, { layoutInflater })
    /**
     * Null means a new book; any id switches initView and the save button into edit mode.
     */
    val bookId by lazy { arguments?.getString("id") }
    /**
     * Filled only by the category picker's result; save stops with a warning while it is null.
     */
    var selectedCategory: WriterBookCategory? = null

    override fun createContentView(context: Context): View = viewBinding.root

    fun shouldShowToolbar(): Boolean = true

    fun shouldShowBackButton(): Boolean = true

    override fun loadSirTarget(): Any = viewBinding.scrollView

    override fun reloadListener(): Callback.OnReloadListener? = ConditionalReloadListener(this)

    override fun getTitle(): String? = AdUtils.convertLanguage("写新书")

    override fun initView() {
        super.initView()
        // With an id, the free-chapter row and its divider are shown and the existing book is
        // loaded; without one both stay hidden and a default category is loaded.
        if (bookId != null) {
            activity?.title = "作品信息"
            viewBinding.bottomLayout.isVisible = true
            viewBinding.divider.isVisible = true
            // Loading suspends, so it runs in lifecycleScope and is cancelled with the fragment's
            // lifecycle.
            lifecycleScope.launch { loadBookDetail() }
        } else {
            activity?.title = "写新书"
            viewBinding.bottomLayout.isVisible = false
            viewBinding.divider.isVisible = false
            loadDefaultCategory()
        }
        viewBinding.apply {
            contentInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Shows typed length against 1000, e.g. 12 characters reads 12/1000; this
                    // watcher only updates the label.
                    subtitleText.text = "${contentInput.length()}/1000"
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
            titleInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    // Same counter for the title against 15, e.g. 9 characters reads 9/15.
                    titleText.text = "${titleInput.length()}/15"
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })
        }
    }

    override fun initListener() {
        viewBinding.topLayout.setDebouncedClickListener {
            ArouteBuilder.build("/app/bind_fragment").apply {
                postcard?.withString("KEY_FRAGMENT", "/app/fragment_writer_book_fenlei")
                postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
            }.navigateForResult(requireActivity()) { result ->
                // The category page hands back the picked second-level category.
                result.data?.getParcelableExtra<WriterBookCategory>("category")?.let {
                    // Both the field and the label are updated, so save uses the same category
                    // shown on screen.
                    selectedCategory = it
                    viewBinding.hintText.text = it.categoryName
                }
            }
        }
        viewBinding.bottomLayout.setDebouncedClickListener {
            ArouteBuilder.build("/app/bind_fragment").apply {
                postcard?.withString("KEY_FRAGMENT", "/app/fragment_writer_free_chapter")
                postcard?.withInt("KEY_EXTRA", Int.MIN_VALUE)
                // Passes this page's id on; the row is only visible when an id exists.
                postcard?.withString("book_id", bookId)
            }.navigate()
        }
        // Checks run in order title, synopsis, category, and the first blank or missing one shows
        // its warning and stops the save.
        viewBinding.button.setDebouncedClickListener {
            val title = viewBinding.titleInput.text.toString()
            if (title.isBlank()) {
                ToastUtils2.showWarning("请输入作品名称")
                return@setDebouncedClickListener
            }
            val subtitle = viewBinding.contentInput.text.toString()
            if (subtitle.isBlank()) {
                ToastUtils2.showWarning("请输入作品简介")
                return@setDebouncedClickListener
            }
            val category = selectedCategory
            if (category == null) {
                ToastUtils2.showWarning("请选择作品分类")
                return@setDebouncedClickListener
            }
            // Copied to a local so the lazy delegated property can be smart-cast in the check.
            val bookId = bookId
            if (bookId != null) {
                // Only editing suspends and needs a coroutine; a new book is handed to newBook
                // directly.
                lifecycleScope.launch { editBook(title, subtitle) }
            } else {
                newBook(title, subtitle)
            }
        }
    }
}

/*
 * Shows a writer's book category page whose content view is the inflated binding root. Loading
 * starts in a lifecycle coroutine during view setup. The base class gets binding.content as its
 * empty-state target and a reload listener for retries.
 */
package app.writer

import com.mileno.book.R
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseLoadFragment
import viewbinding.ext.ViewBindingLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.callback.Callback
import app.binding.FragmentWriterBookCategoryBinding
import kotlinx.coroutines.launch

@Route(path = "/app/fragment_writer_book_fenlei")
class BookCategoryFragment : BaseLoadFragment() {

    private companion object {
        const val DEFAULT_INDEX = 0
    }

    val bindingLazy = ViewBindingLazy(FragmentWriterBookCategoryBinding::class, { layoutInflater })
    val binding inline get() = bindingLazy.value

    override fun getTitleBarStyle(): Int = R.style.TitleBar_Light_Back

    override fun createContentView(
        context: Context
    ): View = binding.root

    override fun onInitViews() {
        super.onInitViews()
        // The coroutine is tied to the fragment lifecycle, so the load is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            loadBookCategories()
        }
    }

    override val emptyState: Any get() = binding.content
    /**
     * Creates a new listener on each call, bound to this fragment.
     */
    override fun getReloadListener(): Callback.OnReloadListener = CategoryReloadListener(this, 0)

    override fun isCategoryPage(): Boolean = true
    override fun hasCategoryDivider(): Boolean = true

}

/*
 * Shows writer book categories in a two-column grid with load-state handling. onLoadData sets the
 * layout manager, spacing and adapter before it launches loadFenleiTab, so the list is ready when
 * that load runs. The binding inflates lazily with the fragment's own layout inflater.
 */
package app.writer

import adapter.MultiTypeAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseLoadFragment
import app.binding.WriterBookCategoryBinding
import app.chat.ui.PageReloadListener
import decoration.GridSpacingDecoration
import viewbinding.ext.ViewBindingLazy
import writer.WriterBookCategory
import util.DensityUtils
import com.kingja.loadsir.callback.Callback
import com.mileno.book.common.evdetor.provider.WriterBookFenleiProvider
import kotlinx.coroutines.launch

class WriterBookCategoryFragment : BaseLoadFragment() {
    val binding: WriterBookCategoryBinding by ViewBindingLazy(
        WriterBookCategoryBinding::class,
        CategoryInflaterProvider(
            this
        )
    )
    val adapter: MultiTypeAdapter<Any> by lazy { MultiTypeAdapter<Any>().apply { register(WriterBookCategory::class.java, WriterBookFenleiProvider(this@WriterBookCategoryFragment)) } }
    /**
     * Bundle.getLong returns 0 for a missing key, so the 1L fallback applies only when the
     * fragment has no arguments at all.
     */
    val pid by lazy { arguments?.getLong("pid") ?: 1L }

    override fun onLoadData() {
        super.onLoadData()
        binding.rvFenlei.layoutManager = GridLayoutManager(activity, 2)
        val recyclerView = binding.rvFenlei
        val spacing = DensityUtils.dp2px(15.0f)
        val decoration = GridSpacingDecoration()
        decoration.space = spacing
        // Outer edges get half the gap used between items.
        decoration.edgeSpace = spacing / 2
        recyclerView.addItemDecoration(decoration)
        binding.rvFenlei.adapter = adapter
        lifecycleScope.launch {
            loadFenleiTab()
        }
    }

    /**
     * The category list itself is the view that the empty state replaces.
     */
    override val emptyState: Any get() = binding.rvFenlei

    override fun getReloadListener(): Callback.OnReloadListener = PageReloadListener(this, 1)

    override fun createContentView(context: Context): View = binding.root

    class CategoryInflaterProvider(private val fragment: Fragment) : () -> LayoutInflater {
        /**
         * Uses the fragment's inflater so the binding inflates with the fragment's context and
         * theme.
         */
        override fun invoke(): LayoutInflater = fragment.getLayoutInflater()
    }

    companion object {
        const val defaultIndex = 0
    }
}

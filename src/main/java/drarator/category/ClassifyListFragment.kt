/*
 * Shows the categories from a view model shared with the activity in a two-column grid, keeping
 * only those whose sex matches this fragment's argument. Each new value from liveBookData replaces
 * the whole list, or shows the empty view when no category matches. A reload asks the view model
 * to load again, and the observer then refills the grid.
 */
package drarator.category

import adapter.MultiTypeAdapter
import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseLoadFragment
import app.binding.FragmentClassifyListBinding
import app.qualedex.DraraTorCategory
import app.talvarel.DraraTorFenLeiViewModel
import book.adapter.BookPairDelegate
import com.kingja.loadsir.callback.Callback
import decoration.GridSpacingDecoration
import util.DensityUtils
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

class ClassifyListFragment : BaseLoadFragment() {
    private val viewModel by activityViewModels<DraraTorFenLeiViewModel>()
    private val binding by ViewModelLazy2(FragmentClassifyListBinding::class, { layoutInflater })
    private val adapter by lazy {
        MultiTypeAdapter<Any>().apply {
            register(DraraTorCategory::class.java, BookPairDelegate())
        }
    }
    /**
     * Falls back to 1 only when there are no arguments; a Bundle without the key gives 0 from
     * getInt.
     */
    private val sex by lazy { arguments?.getInt("sex") ?: 1 }

    override fun createContentView(context: Context): View = binding.root

    /**
     * Only starts the load; the grid is filled by the liveBookData observer.
     */
    override fun getReloadListener(): Callback.OnReloadListener = Callback.OnReloadListener {
        viewModel.loadData()
    }

    override val emptyState: Any get() = binding.b

    override fun onViewCreated() {
        super.onViewCreated()
        binding.b.layoutManager = GridLayoutManager(activity, 2)
        binding.b.addItemDecoration(
            GridSpacingDecoration().apply {
                space = DensityUtils.dp(15f)
                // Edges get half the inner gap.
                edgeSpace = space / 2
            }
        )
        binding.b.adapter = adapter
        // The observer is bound to the fragment's lifecycle.
        viewModel.liveBookData.observe(this) { list ->
            val linkedList = list.list.filter {
                sex == it.sex.toInt()
            }
            if (linkedList.isNotEmpty()) {
                adapter.apply {
                    this.items.clear()
                    this.items.addAll(linkedList)
                    notifyDataSetChanged()
                }
                showContent()
            } else {
                showEmptyView()
            }
        }
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}

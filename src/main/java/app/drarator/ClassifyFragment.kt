/*
 * Shows a two-column grid of categories drawn from a view model scoped to the host activity. The
 * reload listener starts getFenLei through loadingController and keeps its job. When that job
 * completes, the grid scrolls back to the top. The data itself arrives through fenLeiLiveData,
 * which initViews observes and hands to the adapter.
 */
package app.drarator

import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RecyclerListBinding
import app.qualedex.DraraTorCategory
import drarator.viewmodel.DraraTorFenLeiViewModel
import qualedex.TwoBookAdapter
import com.kingja.loadsir.callback.Callback
import viewbinding.ext.ViewBindingLazy

class ClassifyFragment : BaseFragment() {

    private val viewModel by activityViewModels<DraraTorFenLeiViewModel>()

    val viewBinding by ViewBindingLazy(RecyclerListBinding::class, { layoutInflater })
    private val adapter by lazy {
        TagAdapter<Any>().apply {
            register(DraraTorCategory::class.java, TwoBookAdapter())
        }
    }

    /**
     * Read from the "sex" argument; the fallback 1 applies only when arguments is null.
     */
    private val sex by lazy {
        arguments?.getInt("sex") ?: 1
    }

    override fun initViews() {
        super.initViews()
        viewBinding.rvFenlei.layoutManager = GridLayoutManager(activity, 2)
        // Items are spaced 15dp apart, and the outer edges get half that, 7.5dp, in pixels.
        val space = dp2px(15f)
        viewBinding.rvFenlei.addItemDecoration(SpaceItemDecoration().apply {
            spacing = space
            edgeSpacing = space / 2
        })
        viewBinding.rvFenlei.adapter = adapter
        // Each emission replaces the list, so a reload does not repeat the categories.
        viewModel.fenLeiLiveData.observe(this) {
            adapter.replaceAll(it.list)
        }
    }

    override fun getReloadListener(): Callback.OnReloadListener {
        return Callback.OnReloadListener {
            loadingController.load {
                // 获取分类导航
                val job = viewModel.getFenLei(if (sex == 0) 0 else 1, "style1", 1)
                loadingController.job = job
                // This runs however the job ends, including on cancellation or failure, so the
                // grid scrolls to the top even when no new data arrives.
                job.invokeOnCompletion {
                    viewBinding.rvFenlei.scrollToPosition(0)
                }

            }
        }
    }

    override fun getListView(): Any {
        return viewBinding.rvFenlei
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    companion object {
        @JvmField
        val DEFAULT_SEX = 0
    }
}

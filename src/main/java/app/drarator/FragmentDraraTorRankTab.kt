/*
 * Shows a book ranking for one sex value, with a category list beside the ranked list. Categories
 * come from fenLeiLiveData in a ViewModel shared with the activity and fill adapter2. Tapping one
 * calls selectFenLeiRank, which stores it in selectedRank and reloads page 1. The base list code
 * works on rvBookList through the recyclerView property, and both refresh and load-more read
 * selectedRank and sex to build each bookRankList request.
 */
package app.drarator

import android.content.Context
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.MultiTypeAdapter
import decoration.SpacingDecoration as ItemSpacingDecoration
import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.BaseListFragment
import app.list.footer.RankFooterAdapter
import app.ui.binding.RefreshListBinding10
import util.DensityUtils as DensityUtil
import app.qualedex.DraraTorCategory
import drarator.viewmodel.DraraTorFenLeiViewModel
import qualedex.RankedBookAdapter
import qualedex.SelectableBookAdapter
import book.detail2.BookDetailData
import com.mileno.book.common.drarator.DraraTorApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import viewbinding.ext.viewBinding

class FragmentDraraTorRankTab : BaseListFragment() {
    private val viewModel by activityViewModels<DraraTorFenLeiViewModel>()
    val viewBinding: RefreshListBinding10 by viewBinding()
    /**
     * Adapter for the category list; its click callback passes the chosen category to
     * selectFenLeiRank.
     */
    private val adapter2: MultiTypeAdapter<Any> by lazy {
            MultiTypeAdapter<Any>().apply {
                register<DraraTorCategory>(DraraTorCategory::class.java,SelectableBookAdapter { value ->
                        selectFenLeiRank(value)
                    })
            }
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvBookList
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun setupViews2() {
        super.setupViews2()
        // viewBinding.recyclerView holds the categories, while rvBookList, returned by the
        // recyclerView property, holds the books.
        viewBinding.recyclerView.run{
            layoutManager = LinearLayoutManager(activity)
            adapter = adapter2
        }
        viewBinding.rvBookList.run {
            layoutManager = LinearLayoutManager(activity)
            val buildSpace = ItemSpacingDecoration.Builder(activity)
            buildSpace.setSpacing(DensityUtil.dp2px(25f))
            buildSpace.setColorRes(android.R.color.transparent)
            buildSpace.drawLast = true
            addItemDecoration(ItemSpacingDecoration(buildSpace))
        }

        // Each emitted category list replaces adapter2's data, with the fragment itself as
        // lifecycle owner.
        viewModel.run {
            fenLeiLiveData.observe(this@FragmentDraraTorRankTab) { categories ->
                adapter2.setData(categories)
            }
        }
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.run {
            register<BookDetailData>(BookDetailData::class.java,RankedBookAdapter())
            register<RankFooterAdapter.RankFooterItem>(RankFooterAdapter.RankFooterItem::class.java, RankFooterAdapter())
        }
    }

    override fun setupViews() {
        getLoadingController().run {
            // Refresh reloads selectedRank. Before any category is picked this is null, so the
            // request sends a null category name.
            setOnRefresh { selectFenLeiRank(selectedRank) }
            enableLoadMore { moreBook() }
        }
    }



    override fun createContentView(context: Context): View {
      return viewBinding.root
    }

    /**
     * Cancels the previous rank job before starting a new one, so only the latest selection's job
     * keeps running. Two requests run in order for page 1. The one with the extra true flag is
     * shown first, and the second, without it, then replaces the list again.
     */
    private fun selectFenLeiRank(category: DraraTorCategory?) {
        selectedRank = category
        rankJob?.cancel()
        rankJob = lifecycleScope.launch {
            getLoadingController().currentPage = 1
            slideInstantly()
            val listResult = DraraTorApi.bookRankList(getLoadingController().getCurrentPage(), selectedRank?.categoryName, sex.toString(),true).tryAwait { }
            // Skipped while rvBookList is computing layout, because RecyclerView throws if adapter
            // data changes during layout.
            if (listResult != null && !viewBinding.rvBookList.isComputingLayout) {
                getListAdapter().replaceAll(listResult.data?.toObjectList())
                getLoadingController().onLoadFinished(listResult.data?.size)
                loadListEnd()
            }
            listStart()
            val listResult2 = DraraTorApi.bookRankList(getLoadingController().getCurrentPage(), selectedRank?.categoryName, sex.toString()).tryAwait { listEnd() }
            if (listResult2 != null && !viewBinding.rvBookList.isComputingLayout) {
                getListAdapter().replaceAll(listResult2.data?.toObjectList())
                getLoadingController().onLoadFinished(listResult2.data?.size)
                loadListEnd()
            }
        }
    }
   /**
    * Bundle.getInt returns 0 for a missing key, so the fallback 1 applies only when arguments is
    * null. The value is sent as a string, so 2 becomes "2".
    */
   private val sex:Int by lazy { arguments?.getInt("sex") ?: 1 }
   private var selectedRank:DraraTorCategory? = null
   private var rankJob: Job? = null

    /**
     * This job is not stored in rankJob, so selecting a category does not cancel a page request
     * already running. The page advances before the request is made.
     */
    private fun moreBook() {
        lifecycleScope.launch {
            getLoadingController().nextPage()
            val listResult = DraraTorApi.bookRankList(getLoadingController().getCurrentPage(), selectedRank?.categoryName, sex.toString()).tryAwait { getLoadingController().refresh() }
            if (listResult != null && !viewBinding.rvBookList.isComputingLayout) {
                getListAdapter().appendAll(listResult.data?.toObjectList())
                getLoadingController().onLoadFinished(listResult.data?.size)
            }
        }
    }

}

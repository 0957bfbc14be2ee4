/*
 * Shows a ranking list in a refreshable recycler view inside a fragment, built from a lazily
 * inflated BookRankingBinding. When the base class's controller fires its load callback,
 * loadFirstRanking runs in lifecycleScope. Each of the three load functions sets the header texts,
 * shows a loading placeholder, fetches one ranking and then shows either the rows or a fallback
 * message. Rows are BookShuYouRank items drawn by the provider registered in initAdapterData.
 * rankType is shared by every request.
 */
package drarator

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.frame.reader.listen.dialog.SwitchClickListener
import com.gyf.immersionbar.ImmersionBar
import com.mileno.book.R
import com.mileno.book.common.drarator.DraraTorApi
import com.mileno.book.common.drarator.provider.BookShuYouProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import adapter.MultiTypeAdapter
import app.binding.BookRankingBinding
import app.bookrank.BookShuYouRank
import app.listener2.DispatchClickListener
import app.ui.util.toAnyList
import app.http.cache.tryAwait
import text.toDisplayText
import kotlinx.coroutines.launch
import refreshlist.BaseRefreshListFragment
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

class BookShuYouFragment : BaseRefreshListFragment() {

    /**
     * The binding is built on the first read of viewBinding from the fragment's layoutInflater,
     * and every later view access reuses that same instance.
     */
    private val bindingDelegate = ViewModelLazy2(BookRankingBinding::class) {
        layoutInflater
    }

    var loadCount = NONE
    /**
     * Passed as the first argument to every ranking request, so a new value only takes effect on
     * the next load.
     */
    var rankType = 1


    val viewBinding: BookRankingBinding by bindingDelegate


    /**
     * The recyclerView and refreshLayout overrides below point into this same binding, so the base
     * class works on views inside this root.
     */
    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun initAdapterData(adapter: MultiTypeAdapter<Any>) {
        // Only list items whose class is BookShuYouRank are drawn by this provider, which gets a
        // reference to this fragment.
        adapter.register(BookShuYouRank::class.java, BookShuYouProvider(this))
    }

    override fun onInitViews() {
        val fragmentActivity = activity
        // Pads the title bar by the status bar height
        ImmersionBar.setTitleBar(fragmentActivity, viewBinding.titleBar)
        getBaseActivity().getStatusBar()?.setStatusBarMode(false)
        viewBinding.ivBack.setColorFilter(Color.WHITE)
        // The back icon and the empty text pass this fragment and the numbers 1 and 2 to their
        // click listeners, and each tab bar gets its own selection handler bound to this fragment.
        viewBinding.ivBack.setOnClickListener(DispatchClickListener(this, 1))
        viewBinding.tabLayout.configTabLayoutConfig {
            setOnSelectListener(SelectIndexHandler(this@BookShuYouFragment))
        }
        viewBinding.subTabLayout.configTabLayoutConfig {
            setOnSelectListener(ShuYouStateCallback(this@BookShuYouFragment))
        }
        viewBinding.tvEmpty.setOnClickListener(SwitchClickListener(this, 2))
    }

    override val recyclerView: SwipeRecyclerView get() = viewBinding.rvItems

    override val refreshLayout: SmartRefreshLayout get() = viewBinding.swipeRefresh

    override fun initListeners() {
        getController().onLoad {
            // The job is stored in loadJob on the controller. Because it runs in lifecycleScope,
            // it is cancelled when the fragment's lifecycle is destroyed.
            getController().loadJob = lifecycleScope.launch {
                loadFirstRanking()
            }
        }
    }

    /**
     * Until the result arrives, the list is hidden and tvEmpty shows the loading text, so only one
     * of tvEmpty and swipeRefresh is visible at a time.
     */
    suspend fun loadFirstRanking() {
        viewBinding.tvTitle.text = "悲催榜"
        viewBinding.tvDesc.text = "他们辛苦打拼，难敌好友神偷......"
        viewBinding.tvEmpty.text = toDisplayText("加载中...")
        viewBinding.tvEmpty.visibility = View.VISIBLE
        viewBinding.swipeRefresh.visibility = View.GONE
        // Only a missing result is requested again with refresh on
        val list = (tryAwait(DraraTorApi.getMiseryRank(rankType, false), IgnoreErrorB)
            ?: tryAwait(DraraTorApi.getMiseryRank(rankType, true), IgnoreErrorA))?.getList()
        // run returns Unit, so the fallback branch runs only for a null or empty list. An empty
        // list from the first call is not retried, because only null reaches the elvis. For
        // example, if the first call gives null and the second gives 3 entries, then 3 rows
        // replace the old items.
        list?.takeIf { it.isNotEmpty() }?.run {
            adapter.items.clear()
            adapter.items.addAll(toAnyList())
            adapter.notifyDataSetChanged()
            viewBinding.tvEmpty.visibility = View.GONE
            viewBinding.swipeRefresh.visibility = View.VISIBLE
        } ?: kotlin.run {
            // The resource text replaces the loading message and the list stays hidden.
            viewBinding.tvEmpty.setText(R.string.use_call_back)
            viewBinding.tvEmpty.visibility = View.VISIBLE
            viewBinding.swipeRefresh.visibility = View.GONE
        }
    }

    /**
     * Follows the same flow as loadFirstRanking, but uses the rich ranking request and its own
     * pair of error arguments.
     */
    suspend fun loadSecondRanking() {
        viewBinding.tvTitle.text = "富豪榜"
        viewBinding.tvDesc.text = "推荐票大户，他们靠实力说话"
        viewBinding.tvEmpty.text = toDisplayText("加载中...")
        viewBinding.tvEmpty.visibility = View.VISIBLE
        viewBinding.swipeRefresh.visibility = View.GONE
        // Only a missing result is requested again with refresh on
        val list = (tryAwait(DraraTorApi.getRichRank(rankType, false), IgnoreErrorD)
            ?: tryAwait(DraraTorApi.getRichRank(rankType, true), IgnoreErrorC))?.getList()
        list?.takeIf { it.isNotEmpty() }?.run {
            adapter.items.clear()
            adapter.items.addAll(toAnyList())
            adapter.notifyDataSetChanged()
            viewBinding.tvEmpty.visibility = View.GONE
            viewBinding.swipeRefresh.visibility = View.VISIBLE
        } ?: kotlin.run {
            viewBinding.tvEmpty.setText(R.string.use_call_back)
            viewBinding.tvEmpty.visibility = View.VISIBLE
            viewBinding.swipeRefresh.visibility = View.GONE
        }
    }

    /**
     * Follows the same flow again with the thief ranking request. The description text holds an
     * explicit line break.
     */
    suspend fun loadThirdRanking() {
        viewBinding.tvTitle.text = "神偷榜"
        viewBinding.tvDesc.text = "他们盗亦有道，马无野草不肥，\n人无横财不富"
        viewBinding.tvEmpty.text = toDisplayText("加载中...")
        viewBinding.tvEmpty.visibility = View.VISIBLE
        viewBinding.swipeRefresh.visibility = View.GONE
        // Only a missing result is requested again with refresh on
        val list = (tryAwait(DraraTorApi.getThiefRank(rankType, false), IgnoreErrorF)
            ?: tryAwait(DraraTorApi.getThiefRank(rankType, true), IgnoreErrorE))?.getList()
        list?.takeIf { it.isNotEmpty() }?.run {
            adapter.items.clear()
            adapter.items.addAll(toAnyList())
            adapter.notifyDataSetChanged()
            viewBinding.tvEmpty.visibility = View.GONE
            viewBinding.swipeRefresh.visibility = View.VISIBLE
        } ?: kotlin.run {
            viewBinding.tvEmpty.setText(R.string.use_call_back)
            viewBinding.tvEmpty.visibility = View.VISIBLE
            viewBinding.swipeRefresh.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Starting value of loadCount.
         */
        const val NONE = 0
    }
}

/*
 * Shows one of three ranking lists in a refreshable list. A top tab picks the list and a second
 * tab picks the sex value sent with each request. Tab changes and taps on the status text call
 * startLoading. The refresh callback set in setupViews reads tabIndex when its coroutine runs,
 * calls the matching loader, then finishes the refresh. Each loader fills the header texts, shows
 * the status text over the list, fetches its rank for the current sex, and swaps the list back in
 * only when items arrive.
 */
package app.drarator

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.BaseListFragment
import app.ui.binding.RefreshListBinding8
import app.bookrank.BookShuYouRank
import app.bookrank.BookShuYouRankWrap
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.mileno.book.common.drarator.DraraTorApi
import com.mileno.book.common.drarator.provider.BookShuYouProvider
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy
import adapter.MultiTypeAdapter as TagAdapter
import app.util2.setDebouncedClickListener
import app.util2.ViewUtils.showView
import app.util2.ViewUtils.hideView
import i18n.translateText

@Route(path = "/app/fragment_book_shuyou")
class BookShuYouFragment : BaseListFragment() {
    companion object {
        const val NONE = 0
    }


    val viewBinding by ViewBindingLazy(RefreshListBinding8::class, { layoutInflater })
    /**
     * Index of the selected top tab. Values 0, 1 and 2 pick a loader; any other value loads
     * nothing, though the refresh is still finished.
     */
    var tabIndex = 0
    /**
     * Sent as the sex argument to every rank request; it holds 1 or 2, as set by the second tab.
     */
    var sex = 1

    // Loads on its own, without LoadSir's states or the first load on create.
    override fun useLoadSir() = false

    /**
     * With no load on create, the list stays empty until startLoading is first called, for example
     * by a tab selection.
     */
    override fun shouldLoadOnCreate() = false

    override fun initView() {
        // The list, its adapter and the refresh callback are set up by the base first.
        super.initView()
        // The baseline layout is passed as the title bar so that it sits below the status bar.
        val topViews = arrayOf<View>(viewBinding.baselineLayout)
        val hostActivity = activity
        ImmersionBar.setTitleBar(hostActivity, *topViews)
        (activity as? screen.ActivityBase)?.immersionDelegate?.setStatusBarMode(false)
        viewBinding.imageView.setColorFilter(Color.WHITE)
        viewBinding.imageView.setDebouncedClickListener {
            activity?.finish()
        }
        viewBinding.tabLayout.configTabLayoutConfig {
            // Only the first selected index is read, so the tab layout is treated as
            // single-select; an empty list would throw.
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                tabIndex = selectIndexList[0]
                startLoading()
            }
        }
        //绑定性别标签点击事件
        viewBinding.secondTabLayout.configTabLayoutConfig {
            onSelectIndexChange = { _, selectIndexList, _, _ ->
                sex = when (selectIndexList[0]) {
                    // Tab 0 gives sex 1, and tab 1 or any later tab gives 2.
                    0 -> 1
                    else -> 2
                }
                startLoading()
            }
        }
        // textView1 serves as the loading label, the empty-result label and a tap-to-retry button.
        viewBinding.textView1.setDebouncedClickListener {
            startLoading()
        }
    }

    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun setupAdapter(adapter: TagAdapter<Any>) {
        adapter.register(BookShuYouRank::class.java, BookShuYouProvider(this))
    }

    override fun setupViews() {
        loadingController.setOnRefresh {
            // The job is kept on the controller and runs in lifecycleScope, so it is cancelled
            // once the fragment's lifecycle is destroyed.
            loadingController.refreshJob = lifecycleScope.launch {
                when (tabIndex) {
                    0 -> {
                        loadRichRank()
                    }
                    1 -> {
                        loadThiefRank()
                    }
                    2 -> {
                        loadPitifulRank()
                    }
                }
                // A pull-down refresh ends once the selected rank has loaded.
                loadingController.smartRefreshLayout.finishRefresh()
            }
        }
    }

    /**
     * Hides the list behind the status text, fetches the rich rank, then either shows the empty
     * message or fills the adapter and shows the list.
     */
    private suspend fun loadRichRank(){
        viewBinding.textView3.text = "富豪榜"
        viewBinding.textView2.text = "推荐票大户，他们靠实力说话"
        viewBinding.textView1.text = "加载中...".translateText()
        showView(viewBinding.textView1)
        hideView(viewBinding.swipeRefresh)
        // 第一次请求无结果时重新请求
        val result: BookShuYouRankWrap? = DraraTorApi.topFuHao(sex, false).tryAwait { }
            ?: DraraTorApi.topFuHao(sex, true).tryAwait { }
        // The second request runs only when the first yields null. A first response with an empty
        // list is not retried and goes straight to the empty message.
        val list = result?.list
        // On null or empty, the old adapter items are left in place but stay hidden behind the
        // message.
        if (list.isNullOrEmpty()) {
            viewBinding.textView1.setText(2131755568)
            showView(viewBinding.textView1)
            hideView(viewBinding.swipeRefresh)
            return
        }
        val adapter = getListAdapter()
        // A full clear and refill followed by notifyDataSetChanged replaces the previous rank or
        // sex selection entirely.
        adapter.items.clear()
        adapter.items.addAll(list.toObjectList())
        adapter.notifyDataSetChanged()
        hideView(viewBinding.textView1)
        showView(viewBinding.swipeRefresh)
    }

    /**
     * Same steps as loadRichRank, using the topShenTou endpoint and its own header texts.
     */
    private suspend fun loadThiefRank() {
        viewBinding.textView3.text = "神偷榜"
        viewBinding.textView2.text = "他们盗亦有道，马无野草不肥，\n人无横财不富"
        viewBinding.textView1.text = "加载中...".translateText()
        showView(viewBinding.textView1)
        hideView(viewBinding.swipeRefresh)
        // 第一次请求无结果时重新请求
        val result: BookShuYouRankWrap? = DraraTorApi.topShenTou(sex, false).tryAwait { }
            ?: DraraTorApi.topShenTou(sex, true).tryAwait { }
        val list = result?.list
        if (list.isNullOrEmpty()) {
            viewBinding.textView1.setText(2131755568)
            showView(viewBinding.textView1)
            hideView(viewBinding.swipeRefresh)
            return
        }
        val adapter = getListAdapter()
        adapter.items.clear()
        adapter.items.addAll(list.toObjectList())
        adapter.notifyDataSetChanged()
        hideView(viewBinding.textView1)
        showView(viewBinding.swipeRefresh)
    }

    /**
     * Same steps as loadRichRank, using the topBeiCui endpoint and its own header texts.
     */
    private suspend fun loadPitifulRank() {
        viewBinding.textView3.text = "悲催榜"
        viewBinding.textView2.text = "他们辛苦打拼，难敌好友神偷......"
        viewBinding.textView1.text = "加载中...".translateText()
        showView(viewBinding.textView1)
        hideView(viewBinding.swipeRefresh)
        // 第一次请求无结果时重新请求
        val result: BookShuYouRankWrap? = DraraTorApi.topBeiCui(sex, false).tryAwait { }
            ?: DraraTorApi.topBeiCui(sex, true).tryAwait { }
        val list = result?.list
        if (list.isNullOrEmpty()) {
            viewBinding.textView1.setText(2131755568)
            showView(viewBinding.textView1)
            hideView(viewBinding.swipeRefresh)
            return
        }
        val adapter = getListAdapter()
        adapter.items.clear()
        adapter.items.addAll(list.toObjectList())
        adapter.notifyDataSetChanged()
        hideView(viewBinding.textView1)
        showView(viewBinding.swipeRefresh)

    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

}

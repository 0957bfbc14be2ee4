/*
 * Builds the page shown when a book is finished: a list of other books for the given bookId and,
 * for a signed-in reader, their reading stats and a share button. onLoadData sets up the list,
 * decoration and observers once per view; later calls only run refreshData. refreshData starts two
 * coroutines: one fills the shared adapter, and the other fills readCount, startReadTime and
 * readTimeStr. navigateToShare later sends those three fields on. onDestroyView clears both flags
 * so that the next view is set up again.
 */
package app.listener2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseLoadFragment
import app.binding.ReadFinishBinding
import app.router2.RouteNavigator
import app.usercenter.UserCenter
import ads.AppConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.mileno.book.R
import com.mileno.book.common.drarator.DraraTorApi
import com.mileno.book.common.drarator.detail.provider.BookDetailOtherReadProvider
import com.mileno.book.http.API
import decoration.SpacingDecoration
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import kotlinx.coroutines.launch
import app.http.cache.tryAwait
import util.DensityUtils
import app.util5.ResUtils as ResourceHelper
import adapter.MultiTypeAdapter
import adapter.NullSafeList
import ui.click.MenuClickListener

@Route(path = "/app/fragment_read_finish_book")
class ReadFinishFragment : BaseLoadFragment() {


    companion object {
        /**
         * Shared by every instance of this fragment. Set once a view has been set up; each
         * instance decides whether to skip its own view setup by its own flag.
         */
        @JvmField
        var visibleOnce = false //是否加载过一次标志
    }


    /**
     * Read from the arguments. It is an empty string when the bundle or the key is missing.
     */
    var bookId: String = ""

    /**
     * Set only by this instance and cleared in onDestroyView, so a recreated view gets its
     * decoration and adapter again.
     */
    private var viewSetUp = false


    /**
     * Built on first use and then reused across refreshes, so each refresh only swaps its items.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter<Any>().apply {
            register(BookDetailOtherReadProvider.OtherReadItem::class.java, BookDetailOtherReadProvider())
        }
    }

    val viewBinding: ReadFinishBinding by ViewModelLazy2(ReadFinishBinding::class, { layoutInflater })


    override fun initArguments(argument: Bundle?) {
        bookId = argument?.getString("bookId", "") ?: ""
    }


    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    override fun onLoadData() {
        super.onLoadData()
        // Later loads skip setup, so the spacing decoration is never added twice to the same view.
        if (viewSetUp) {
            refreshData()
            return
        }
        viewSetUp = true
        visibleOnce = true
        viewBinding.recyclerView.addItemDecoration(SpacingDecoration(
            SpacingDecoration.Builder(context).apply {
                setSpacing(DensityUtils.dp2px(16f))
                setEdge(0)
            }
        ))
        viewBinding.recyclerView.adapter = adapterLazy.value


        refreshData()

        // Checked once, at setup. When signed out, the header views become INVISIBLE, so they keep
        // their layout space.
        if (UserCenter.isLoggedIn()) {
            UserCenter.loggedInLiveData.observe(viewLifecycleOwner) {
                refreshData()
            }
        } else {
            viewBinding.line.visibility = View.INVISIBLE
            viewBinding.tvStartReadTime.visibility = View.INVISIBLE
            viewBinding.civHeader.visibility = View.INVISIBLE
            viewBinding.tvName.visibility = View.INVISIBLE
        }

        // Each config change shows or hides the banner for the "book_last" slot and asks for the
        // ad again.
        AppConfig.configLiveData.observe(viewLifecycleOwner) {
            //广告
            viewBinding.bannerAdView.visibility = (if (AppConfig.isAdEnabled("book_last")) View.VISIBLE else View.GONE)
            AppConfig.showBannerAd(viewBinding.bannerAdView, "book_last")
        }

    }


    /** The page's data without its one-time view setup: the other books, and the reader's finish when signed in. */
    private fun refreshData() {
        lifecycleScope.launch {
            val result = API.otherBooks(bookId, false).tryAwait { }
            // If the request fails, the list keeps its previous rows.
            if (result == null) return@launch
            val list = NullSafeList<Any>()
            // Groups the books four to a row
            result.data?.let {
                // Example: 10 books give i = 0, 4, 8, so three rows; the last row holds books 8
                // and 9 and leaves third and fourth unset.
                for (i in it.indices step 4){
                    val item = BookDetailOtherReadProvider.OtherReadItem(it[i])
                    if(i + 1 < it.size){
                        item.secondBook = it[i + 1]
                    }
                    if(i + 2 < it.size){
                        item.thirdBook = it[i + 2]
                    }
                    if(i + 3 < it.size){
                        item.fourthBook = it[i + 3]
                    }
                    list.add(item)
                }
            }
            adapterLazy.value.run {
                // The old rows are replaced wholesale, so repeated refreshes never stack
                // duplicates.
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }
        }


        if (UserCenter.isLoggedIn()) {
            lifecycleScope.launch {
                API.readDone(bookId)
                    .tryAwait { }?.let {
                        // A missing or non-numeric count falls back to 1, and a missing time falls
                        // back to 0 seconds.
                        readCount = it?.read_count?.toIntOrNull() ?: 1
                        startReadTime = it?.start_read_date ?: ""
                        val time = it?.read_time?.toIntOrNull() ?: 0
                        val hours = time / 3600
                        // Example: 3725 seconds gives 1 hour, then (3725 − 3600) / 60 = 2 minutes;
                        // leftover seconds are dropped.
                        val minutes = (time - hours * 3600) / 60
                        readTimeStr =
                            hours.toString() + ResourceHelper.getString(R.string.shu_hour) +
                                    minutes.toString() + ResourceHelper.getString(R.string.shu_min)
                        viewBinding.tvStartReadTime.visibility = View.VISIBLE
                        viewBinding.tvStartReadTime.text = ResourceHelper.getString(R.string.xb_kaishiyuedu_format)
                            .format(it?.start_read_date)
                        // The share button appears only after the stats have arrived.
                        viewBinding.rbShare.visibility = View.VISIBLE
                    }
            }
        }
    }

    /**
     * Written by refreshData and read by navigateToShare. If sharing happens before the stats
     * load, these defaults are sent.
     */
    var readCount = 1
    var startReadTime = ""
    var readTimeStr = ""


    override fun onInitViews() {

        baseActivity.immersionDelegate?.apply {
            setStatusBarMode(false)
        }
        ImmersionBar.setTitleBar(this, viewBinding.viewStatusBar)

        // -1 as an ARGB int is opaque white.
        viewBinding.ivClose.setColorFilter(-1)

        viewBinding.ivClose.setOnClickListener(MenuClickListener(this, 2))
        viewBinding.tvSecondAction.setOnClickListener { }


        viewBinding.tvAction.setOnClickListener { }
        viewBinding.rbShare.setOnClickListener {
            lifecycleScope.launch { navigateToShare() }
        }


    }

    /** The close button: the page's activity finishes. */
    fun onFinishClick() {
        baseActivity.finish()
    }

    suspend fun navigateToShare() {
        // The loading state is dismissed after the detail request, whether or not the detail
        // arrived.
        setLoading(true)
        // Navigation happens only when the book detail loads, because the share page needs its
        // cover.
        DraraTorApi.bookDetail(bookId).tryAwait()?.let {
            val navigator = RouteNavigator.bookAchievementShareFragment()
            navigator.postcard?.withString("readCount", readCount.toString())
            navigator.postcard?.withString("startReadTime", startReadTime)
            navigator.postcard?.withString("readTimeStr", readTimeStr)
            navigator.postcard?.withString("cover", it.book_info?.cover)
            navigator.navigate()
        }

        dismissLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This flag is shared by all instances, so destroying any one view clears it for every
        // instance.
        visibleOnce = false
        viewSetUp = false
    }
}

/*
 * Builds the discovery screen with three parts: a header card filled asynchronously with up to two
 * "funny" entries, a three-tab pager, and an ad slot. Everything is wired in onLazyCreate. A
 * coroutine fetches the header entries while the pager is set up synchronously. The pager's page
 * listener decides, per selected tab, whether the shared action icon appears and which fragment
 * receives its clicks.
 */
package app.drarator.ui2

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ad.AdManager as AdPresenter
import ads.AppConfig
import app.banner2.MoreMenuClickListener
import app.fragment.StatefulFragment as BaseFragment
import app.binding.BookFindBinding
import app.book.data.OfficialJokeDataWrap
import app.book.data.OfficialJokeItemData as OfficialJokePair
import app.bookfind.circle.FragmentFindCircle
import app.bookfind.recommend.FragmentFindRecommend
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.http.cache.tryAwait
import app.topic.TopicHomeFragment
import app.ui.util.loadUrl
import util.DensityUtils
import bookfind.listener.FragmentRef
import bookfind.listener.SizedLoader
import com.frame.reader.listen.dialog.ListenSettingsClickListener
import com.mileno.book.R
import com.mileno.book.common.bookfind.BookFindApi
import kotlinx.coroutines.launch
import me.wcy.common.widget.pager.TabLayoutPager

class BookFindFragment : BaseFragment() {
    /**
     * Inflated lazily from layoutInflater; its root becomes the content view.
     */
    val binding: BookFindBinding by ViewModelLazy2(BookFindBinding::class, { layoutInflater })

    /**
     * The FragmentRef is created only once header data arrives, and both entry cells share that
     * one instance.
     */
    private val pagerHolderLazy = lazy { FragmentRef(this) }
    /**
     * Assigned in onLazyCreate, so reading it earlier throws.
     */
    private lateinit var pager: TabLayoutPager

    override fun createContentView(): View {
        return binding.root
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        // Initial arrow handler. It is replaced at the later setOnClickListener once header data
        // has loaded, and stays when the result is null.
        binding.galtaVo.arrow.setOnClickListener {
            ListenSettingsClickListener.FUNNY_ACTION.onClick(it)
        }
        lifecycleScope.launch {
            val jokeData: OfficialJokeDataWrap? = BookFindApi.officalFunny(1, 2).tryAwait { }
            if (jokeData != null) {
                // getOrNull turns a short or null playList into null slots. For example, one
                // returned entry leaves `two` null, and the second cell is hidden.
                val course = OfficialJokePair(jokeData.playList?.getOrNull(0), jokeData.playList?.getOrNull(1))
                val holder = pagerHolderLazy.value
                //初始化
                val parent = binding.galtaVo
                parent.title.setText(R.string.funny_no1)
                parent.arrow.setOnClickListener(MoreMenuClickListener.copyText)

                // The 10dp radius is converted to pixels once and reused for both covers. The
                // first cover passes it positionally, the second wraps it in SizedLoader.
                val radius = DensityUtils.dp2px(10f)
                if (course.one != null) {
                    parent.llOne.visibility = View.VISIBLE
                    parent.tvTeamOneName.text = course.one!!.title
                    parent.ivOne.loadUrl(
                        course.one!!.cover,
                        radius
                    )
                    parent.llOne.setOnClickListener {
                        holder.to(course.one)
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the cell's space, so the other cell does
                    // not shift.
                    parent.llOne.visibility = View.INVISIBLE
                }
                if (course.two != null) {
                    parent.llTwo.visibility = View.VISIBLE
                    parent.tvTeamTwoName.text = course.two!!.title
                    parent.ivTwo.loadUrl(
                        course.two!!.cover,
                        options = SizedLoader(radius)
                    )
                    parent.llTwo.setOnClickListener {
                        holder.to(course.two)
                    }
                } else {
                    parent.llTwo.visibility = View.INVISIBLE
                }
            }
        }

        pager = TabLayoutPager(lifecycle, childFragmentManager, binding.viewPage2, binding.tabLayout)
        pager.addPage(FragmentFindCircle(), getString(R.string.book_circle_name))
        pager.addPage(FragmentFindRecommend(), getString(R.string.book_find_recommend))
        pager.addPage(TopicHomeFragment(), getString(R.string.topic_center_name))
        // Each page change first hides the icon, so a tab that is not an ActionProvider never
        // shows the previous tab's icon. `it` is the page index. An out-of-range index gives null,
        // which fails the `is` check.
        pager.pageListener = {
            binding.ivAction.visibility = View.GONE
            pager.fragments.getOrNull(it).let { f ->
                if (f is ActionProvider) {
                    binding.ivAction.visibility = if (f.isActionVisible()) View.VISIBLE else View.GONE
                    // The listener is reset on every qualifying page change, so clicks go to the
                    // tab currently shown.
                    binding.ivAction.setOnClickListener {
                        f.attachActionView(it)
                    }
                }
            }
        }
        // Bound only after all pages and the listener are set.
        pager.bindPager()

        // 为书友发现页面设置广告
        AppConfig.attach(requireContext())
        AdPresenter.show(requireActivity(), AdPresenter.AdSlot.BOOK_FIND)
    }

    companion object {
        /**
         * Index 0 is the circle tab, the first page added.
         */
        const val DEFAULT_TAB = 0
    }


}

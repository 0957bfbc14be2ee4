/*
 * Builds the book-circle page, which has a header block filled from the network and a three-tab
 * pager whose selected tab controls a shared action icon. All setup runs in onLazyCreate, not at
 * view creation. The binding inflates lazily through the fragment's own layoutInflater.
 * GaltaVoCoroutine fetches the header data on lifecycleScope and writes it into
 * viewBinding.galtaVo through galtaVoLazy. Each page change hides ivAction first, then shows and
 * rewires it only when the new tab implements FragmentActionProvider.
 */
package book.find

import com.mileno.book.R
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ad.AdManager
import app.ad.PageAdHelper
import app.fragment.StatefulFragment as BaseFragment
import app.bookfind.recommend.BestRecommendFragment
import app.circle.detail.FragmentFindCircle
import app.galtavo.FragmentHolder
import app.topic.FragmentTopicList
import app.ui.binding.FragmentBookFindBinding
import app.util2.setDebouncedClickListener
import kotlinx.coroutines.launch
import listener.IndexedClickListener
import me.wcy.common.widget.pager.TabLayoutPager
import viewbinding.ext.ViewBindingLazy

/**
 * 书圈主碎片
 */
class BookFindFragment : BaseFragment() {
    private lateinit var pager: TabLayoutPager

    private val viewBindingLazy: Lazy<FragmentBookFindBinding> = ViewBindingLazy(
        FragmentBookFindBinding::class,
        FragmentInflaterProvider(
            this
        )
    )

    val galtaVoLazy = lazy { FragmentHolder(host = this) }

    val viewBinding: FragmentBookFindBinding get() = viewBindingLazy.value

    override fun createContentView(): View {
        return viewBinding.root
    }


    override fun onLazyCreate() {
        super.onLazyCreate()
        viewBinding.galtaVo.tvMore.setDebouncedClickListener(block = OpenFunnyListAction)
        lifecycleScope.launch {
            GaltaVoCoroutine.run(this@BookFindFragment)
        }
        pager = TabLayoutPager(lifecycle, childFragmentManager, viewBinding.viewPage2, viewBinding.tabLayout)
        pager.addPage(FragmentFindCircle(), getString(R.string.book_who))
        pager.addPage(BestRecommendFragment(), getString(R.string.recommend))
        pager.addPage(FragmentTopicList(), getString(R.string.book_topic_list_title))
        // For example, switching to a tab whose fragment is not a FragmentActionProvider leaves
        // ivAction hidden, because it is hidden first and never shown again. getOrNull keeps an
        // out-of-range position from throwing.
        pager.pageListener = { position: Int ->
            viewBinding.ivAction.isVisible = false
            val fragment = pager.fragments.getOrNull(position)
            if (fragment is FragmentActionProvider) {
                viewBinding.ivAction.isVisible = fragment.isActionVisible()
                // The listener is replaced on every page change, so a click on the icon goes to
                // the fragment of the current tab.
                viewBinding.ivAction.setOnClickListener(
                    IndexedClickListener(
                        fragment,
                        1
                    )
                )
            }
        }
        pager.bindPager()

        AdManager.instance.requestPermissions(requireContext())
        PageAdHelper.show(
            requireActivity(),
            PageAdHelper.Page.BOOK_FIND
        )
    }


    companion object {
        const val INITIAL_TAB = 0
    }

    /**
     * Supplies ViewBindingLazy with the fragment's layoutInflater. The inflater is read on each
     * invoke, not captured when this object is built.
     */
    private class FragmentInflaterProvider(private val fragment: Fragment) :
        () -> LayoutInflater {
        override fun invoke(): LayoutInflater {
            return fragment.layoutInflater
        }
    }
}

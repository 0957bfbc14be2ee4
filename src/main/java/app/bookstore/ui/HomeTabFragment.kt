/*
 * Builds the home tab screen: a tab pager of four child pages, plus views that react to login
 * state, the shared display type and two event-bus events. All wiring happens in onLazyCreate, and
 * onResume refreshes the read time each time the fragment comes back. The observer and handler
 * classes receive this fragment as their host and reach into its public viewBinding and viewModel,
 * so both must be ready before any of them fires.
 */
package app.bookstore.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ad.AdManager
import binding.HomeTabBinding
import ui.click.ClickHandler
import ui.click.DispatchClickListener2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mileno.book.R
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2
import app.events.HomeTabIndexEvent
import events.ReadHistoryEvent
import app.fragment.StatefulFragment as BaseFragment
import kotlinx.coroutines.launch
import app.listener2.ChangeDispatcher
import app.localbook.LocalBooksFragment
import me.wcy.common.widget.pager.TabLayoutPager
import app.font.select.TaggedObserver
import app.readhistory.FragmentReadHistory
import app.usercenter.UserCenter
import bookstore.viewmodel.DisplayTypeViewModel
import ui.bookstore.WebBookStoreFragment

class HomeTabFragment : BaseFragment() {
  /**
   * Assigned only in onLazyCreate; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var tabLayoutPager: TabLayoutPager
  val viewBinding by ViewModelLazy2(HomeTabBinding::class, { layoutInflater })
  /**
   * Scoped to the activity, so sibling fragments and the handlers given this host share one
   * displayType.
   */
  val viewModel: DisplayTypeViewModel by activityViewModels()

  override fun createContentView(): View = viewBinding.root

  override fun onResume() {
    super.onResume()
    // Runs on every resume; lifecycleScope cancels it if the fragment is destroyed first.
    lifecycleScope.launch { ReadTimeUpdater(this@HomeTabFragment).updateReadTime() }
  }

  override fun onLazyCreate() {
    super.onLazyCreate()
    tabLayoutPager = TabLayoutPager(
      lifecycle,
      childFragmentManager,
      viewBinding.viewPage2,
      viewBinding.tabLayout
    )
    tabLayoutPager.apply {
      // The call order sets the tab indices: 0 bookstore, 1 read history, 2 web store, 3
      // bookshelf.
      addPage(BookStoreFragment(), getString(R.string.bookstore_srv))
      addPage(FragmentReadHistory(), getString(R.string.read_history))
      addPage(WebBookStoreFragment(), getString(R.string.bookstore_web))
      addPage(LocalBooksFragment(), getString(R.string.bookshelf))

      tabTextSize = Pair(14F, 21F)
      // Both entries of the pair use the same color resource.
      tabTextColor = Pair(
        ContextCompat.getColor(requireContext(), R.color.bookstore_tab_color),
        ContextCompat.getColor(requireContext(), R.color.bookstore_tab_color)
      )
      // Called after every page and style is set.
      bindPager()
    }


    UserCenter.loggedInLiveData.run {
      // Observing with this fragment as lifecycle owner stops updates once its views are gone.
      val loginState = LoginStateObserver(this@HomeTabFragment)
      observe(this@HomeTabFragment, loginState)
    }

    viewModel.displayType.run {
      val readTimeObserver = ReadTimeObserver2(this@HomeTabFragment)
      observe(this@HomeTabFragment, readTimeObserver)
    }


    LiveEventBus.get(
      HomeTabIndexEvent::class.java
    ).observe(this, TaggedObserver(this, 3))

    LiveEventBus.get(ReadHistoryEvent::class.java)
      .observe(this, ChangeDispatcher(this, 3))

    viewBinding.run {
      vSign.setOnClickListener(NavClickListener.TO_SIGN)
      vLogin.setOnClickListener(ClickHandler(this@HomeTabFragment, 12))
      vMessage.setOnClickListener(DispatchClickListener2(this@HomeTabFragment, 8))
    }

    AdManager.show(requireActivity(), AdManager.AdSlot.HOME)

  }

}

/*
 * Shows the top three places of a book's reward ranking as a podium. It gets the list through the
 * activity-scoped view model shared with its host screen, using the book id from its arguments. It
 * loads on lazy creation and again on retry. Each filled place shows an avatar, a nickname and a
 * midou count, and a tap opens that user's home page.
 */
package app.book.reward

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.mivomex.UserRankUserData
import cf.BookCoinRankViewModel
import viewbinding.ext.ViewBindingLazy
import app.imageext.loadUrl
import app.util2.setDebouncedClickListener
import app.fragment.StatefulFragment as BaseFragment
import core.AppContext as AppContextHolder
import router.Router
import app.ui.binding.ProfileBinding4
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

@SuppressLint("")
class RankHeaderFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding by ViewBindingLazy(ProfileBinding4::class) { layoutInflater }
    private val viewModel: BookCoinRankViewModel by activityViewModels()
    private val bookId: String by lazy { arguments?.getString("bookId") ?: "" }
    /**
     * The scroll content, not the root, is the view returned here as the load target.
     */
    override fun getLoadTargetView(): View = binding.svContent

    override fun onLazyCreate() {
        super.onLazyCreate()
        lifecycleScope.launch {
            loadRankData()
        }
        // The listener receives this fragment itself.
        binding.actionButton.setOnClickListener(PolicyFragmentClickListener(this))
    }

    /**
     * Retry runs the same suspend load again in the fragment's lifecycle scope.
     */
    override fun onRetry() {
        lifecycleScope.launch {
            loadRankData()
        }
    }

    override fun createContentView(): View = binding.root

    // Builds its content as soon as its view exists, not at the first onResume.
    override fun shouldLazyLoad(): Boolean = false

    // Fills the three podium places from the book's reward ranking
    private suspend fun loadRankData() {
        // The call suspends until the ranking list is available, and list position decides the
        // podium place.
        val rankList = viewModel.requestRankList(bookId)
        // getOrNull skips missing places, so a two-entry list leaves the third place as it was and
        // an empty list binds nothing.
        rankList.getOrNull(0)?.let { bindFirstRank(it) }
        rankList.getOrNull(1)?.let { bindSecondRank(it) }
        rankList.getOrNull(2)?.let { bindThirdRank(it) }
    }

    /**
     * Fills the first place, and its frame opens the home page for that user's uuid on a debounced
     * tap.
     */
    fun bindFirstRank(userRank: UserRankUserData) {
        binding.civHeader1.loadUrl(userRank.avatar)
        binding.textTwo.setText(userRank.nickname)
        binding.textFive.setText(userRank.midou.toString())
        binding.frameOne.setDebouncedClickListener {
            Router.RouteBuilder().apply {
                // A weak reference to the application context is used, so the builder holds no
                // strong reference to a context.
                contextRef = WeakReference(AppContextHolder.application)
                path("/mitag/userHomePage")
                extra("uuid", userRank.uuid)
                navigate()
            }
        }
    }
    /**
     * This follows the same pattern as the first place but uses the second set of views.
     */
    fun bindSecondRank(userRank: UserRankUserData) {
        binding.civHeader2.loadUrl(userRank.avatar)
        binding.textThree.setText(userRank.nickname)
        binding.textSix.setText(userRank.midou.toString())
        binding.frameTwo.setDebouncedClickListener {
            Router.RouteBuilder().apply {
                contextRef = WeakReference(AppContextHolder.application)
                path("/mitag/userHomePage")
                extra("uuid", userRank.uuid)
                navigate()
            }
        }
    }
    /**
     * This follows the same pattern for the third place; assigning text works the same as setText
     * above.
     */
    fun bindThirdRank(userRank: UserRankUserData) {
        binding.civHeader3.loadUrl(userRank.avatar)
        binding.textFour.text = userRank.nickname
        binding.textSeven.text = userRank.midou.toString()
        binding.frameThree.setDebouncedClickListener {
            Router.RouteBuilder().apply {
                contextRef = WeakReference(AppContextHolder.application)
                path("/mitag/userHomePage")
                extra("uuid", userRank.uuid)
                navigate()
            }
        }
    }
}

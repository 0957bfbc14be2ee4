/*
 * Loads the list of categories for one ranking site, chosen by the "name" argument, and shows them
 * in a selectable list next to a child fragment that lists the books of one category. onInitViews
 * first looks up the site and shows the error state if none is found. It then fetches the
 * categories in a coroutine, opens the child fragment on the first one and fills the list.
 * Clicking a category changes the child fragment's category and reloads it in place.
 */
package drarator.ui

import com.mileno.book.R
import adapter.MultiTypeAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.BaseLoadFragment
import app.binding.FragmentDraraTorRankWebBinding
import app.book.ui.SelectableBookAdapter
import app.rank.RankSite
import app.rank.RankingHub
import app.evnovo.EvnoVoCategory
import kotlinx.coroutines.launch
import viewbinding.ext.ViewBindingLazy as ViewModelLazy2

class FragmentDraraTorRankWeb : BaseLoadFragment() {

    /**
     * Stays null when RankingHub has no site with siteName; onInitViews returns early in that
     * case, so the later non-null assertion runs only after a successful lookup.
     */
    var repository: RankSite? = null

    /**
     * Assigned only after the categories load, so a category click before then does nothing
     * because of the safe calls.
     */
    var webTabFragment: FragmentDraraTorRankWebTab? = null

    val viewBinding by ViewModelLazy2(FragmentDraraTorRankWebBinding::class, { layoutInflater })

    /**
     * Read once on first access; a missing "name" argument becomes an empty string, which is still
     * passed to the lookup.
     */
    val siteName by lazy {
        arguments?.getString("name") ?: ""
    }

    override val emptyState: Any get() {
        return viewBinding.root
    }

    override fun onInitViews() {
        super.onInitViews()
        repository = RankingHub.findRankingByName(siteName)
        if (repository == null) {
            showErrorDefault()
            return
        }

        // 构建 adapter
        val multiAdapter = MultiTypeAdapter<Any>()
        multiAdapter.register(
            EvnoVoCategory::class.java,
            SelectableBookAdapter(
                listener = {
                    webTabFragment?.category = it
                    webTabFragment?.reloadData()
                }
            )
        )
        viewBinding.rvCategory.adapter = multiAdapter

        // load tab data
        lifecycleScope.launch {
            showLoading()
            val categories = repository!!.getCategories()
            if (categories.isNullOrEmpty()) {
                showErrorDefault()
                return@launch
            }
            // INITIAL_INDEX is 0, so the first category opens by default; the empty check above
            // guarantees that index exists.
            val firstTag = categories[INITIAL_INDEX]
            val frag = FragmentDraraTorRankWebTab()
            val bundle = Bundle()
            // Keys must match those read in FragmentDraraTorRankWebTab.initArguments.
            bundle.putParcelable("category", firstTag)

            bundle.putString(
                "name",
                siteName,
            )

            frag.arguments = bundle
            webTabFragment = frag
            // commitAllowingStateLoss lets the replace go through even if the coroutine finishes
            // after the fragment's state was saved.
            childFragmentManager
                .beginTransaction()
                .replace(R.id.fl_book_city_rank_content, webTabFragment!!)
                .commitAllowingStateLoss()
            multiAdapter.items.clear()
            multiAdapter.items.addAll(categories)
            multiAdapter.notifyDataSetChanged()
            // finish
            showContent()
        }
    }

    override fun createContentView(context: Context): View {
        return viewBinding.root
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}

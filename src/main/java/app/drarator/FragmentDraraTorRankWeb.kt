/*
 * Shows a ranking screen. The rank source is rebuilt from a serialized class passed in the
 * arguments, its categories are fetched in a coroutine and listed as selectable tags, and a
 * FragmentDraraTorRankWebTab child is placed in the container for the category at categoryIndex.
 * The tab is kept in rankFragment so that a tag tap can swap its category and reload it. Until the
 * categories arrive, rankFragment is null and taps do nothing.
 */
package app.drarator

import com.mileno.book.R
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import me.BaseFragment2
import databinding.RankWebBinding
import kotlinx.coroutines.launch
import adapter.MultiTypeAdapter
import qualedex.SelectableTagAdapter
import viewbinding.ext.ViewBindingLazy
import app.book.evnovo.BookRankSource
import app.book.evnovo.EvnoVoCategory
import app.book.evnovo.EvnoVoFactory

class FragmentDraraTorRankWeb : BaseFragment2() {
    private val viewBinding by ViewBindingLazy(RankWebBinding::class, { layoutInflater })
    /**
     * Null when EvnoVoFactory cannot build a source from the "class" argument; initView then shows
     * the empty state and sets up nothing else.
     */
    private var dataSource: BookRankSource? = null
    private var rankFragment: FragmentDraraTorRankWebTab? = null

    override fun initArguments(arguments: Bundle?) {
        dataSource = EvnoVoFactory.createRank(arguments?.getSerializable("class"))
    }

    override fun initView() {
        super.initView()
        if (dataSource == null) {
            showEmpty()
            return
        }
        val adapter = MultiTypeAdapter<Any>().apply {
            register(EvnoVoCategory::class.java, SelectableTagAdapter<EvnoVoCategory> {
                rankFragment?.apply {
                    category = it
                    reloadData()
                }
            })
        }
        viewBinding.recyclerView.adapter = adapter
        lifecycleScope.launch {
            showLoading()
            // The !! holds because initView returned early when dataSource was null. A null or
            // empty category list shows the empty state and leaves rankFragment null.
            val data = dataSource!!.getCategories()
            if (data.isNullOrEmpty()) {
                showEmpty()
            } else {
                // The first category is shown by default. The tab gets it together with the
                // source's class so it can rebuild the same source through EvnoVoFactory.
                val ca = data[categoryIndex]
                val rankTab = FragmentDraraTorRankWebTab().apply {
                    arguments = Bundle().apply {
                        putParcelable("category", ca)
                        putSerializable("class", dataSource!!.javaClass)
                    }
                }
                rankFragment = rankTab
                // commitAllowingStateLoss lets the transaction go through even if the coroutine
                // resumes after the fragment's state was saved, where a plain commit would throw.
                childFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, rankTab)
                    .commitAllowingStateLoss()
                adapter.items.clear()
                adapter.items.addAll(data)
                adapter.notifyDataSetChanged()
                showContent()
            }
        }
    }

    override fun createContentView(context: Context): View = viewBinding.root

    override fun loadSirTarget(): Any = viewBinding.root

    companion object {
        /**
         * Index of the category opened first; the list is known to be non-empty when it is used,
         * so 0 is in range.
         */
        const val categoryIndex = 0
    }
}

/*
 * Shows a paged list of finished books for one sex value, filtered by one of five type buttons.
 * initArguments reads sex2, bindTypeButtons writes the tapped button's key into selection, and
 * startLoading restyles the buttons before handing off to the base loader. The refresh callback
 * resets to page 1 and replaces the items, while load-more advances the page and appends. Both
 * request bookFinishList with sex2 and selection.selectedKey, so these two strings are the state
 * every request reads.
 */
package app.drarator

import com.mileno.book.R
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import adapter.MultiTypeAdapter
import decoration.SpacingDecoration as ItemSpacingDecoration
import app.ext.toIntValue
import app.http.cache.tryAwait
import app.imageext.toObjectList
import app.list.BaseListFragment
import app.ui.binding.RefreshListBinding12
import util.DensityUtils as DensityUtil
import app.util2.setDebouncedClickListener
import app.util5.ResUtils
import qualedex.ReadCountAdapter
import book.detail2.BookDetailData
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorvilin.ui.textview.RoundButton
import com.mileno.book.common.drarator.DraraTorApi
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import kotlinx.coroutines.launch
import viewbinding.ext.viewBinding

class FragmentBookWanJieDetail : BaseListFragment() {
    val viewBinding: RefreshListBinding12 by viewBinding()

    /**
     * Only selectedKey is kept as a property; the click listeners change it and both request
     * callbacks read it.
     */
    inner class SelectionState(sex: String, selectedKey: String) {
        var selectedKey = selectedKey
    }

    /**
     * Defaults to "1" and is overwritten in initArguments; "1" also picks the boy title in
     * setupViews2.
     */
    private var sex2 = "1"

    /**
     * The first key is "1", so thirdButton is highlighted before any click.
     */
    private val selection: SelectionState by lazy { SelectionState(sex2, "1") }

    /**
     * Pairs each button with the key sent as the type filter; for example, fifthButton sends "2".
     * It is lazy because it reads viewBinding, so it must first be touched after the view exists.
     */
    private val buttons:ArrayList<Pair<RoundButton,String>> by lazy {
        arrayListOf(
            viewBinding.thirdButton to "1",
            viewBinding.fifthButton to "2",
            viewBinding.fourthButton to "3",
            viewBinding.firstButton to "4",
            viewBinding.secondButton to "5",
        )
    }

    /**
     * A custom getter, so each read builds a new decoration with 20dp white spacing.
     */
    override val itemDecoration: RecyclerView.ItemDecoration? get() {
        val buildSpace = ItemSpacingDecoration.Builder(activity)
        buildSpace.setSpacing(DensityUtil.dp2px(20f))
        buildSpace.setColorRes(R.color.white)
        val decoration =  ItemSpacingDecoration(buildSpace)
        return decoration
    }

    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    override fun setupViews() {
        getLoadingController().run {
            // Every refresh starts over at page 1, and a null result leaves the current items in
            // place.
            setOnRefresh {
                lifecycleScope.launch {
                    listStart()
                    this@run.currentPage = 1
                    val result = DraraTorApi.bookFinishList(sex2.toIntValue(), selection.selectedKey.toIntValue(), this@run.getCurrentPage()).tryAwait { listEnd() }
                    if (result != null) {
                        // Non-empty data replaces all items and reports the size; empty data shows
                        // the empty view without clearing the list.
                        if (!result.data.isNullOrEmpty()) {
                            loadListEnd()
                            getListAdapter().run {
                                items.clear()
                                items.addAll(result.data.toObjectList())
                                notifyDataSetChanged()
                            }
                            this@run.onLoadFinished(result.data.size)
                            loadListEnd()
                        } else showEmpty()
                    }
                }
            }

            // The page advances before the request, so after a refresh on page 1 this asks for
            // page 2 and appends the result.
            enableLoadMore {
                lifecycleScope.launch {
                    this@run.nextPage()
                    val result = DraraTorApi.bookFinishList(sex2.toIntValue(), selection.selectedKey.toIntValue(), this@run.getCurrentPage()).tryAwait { this@run.refresh() }
                    if (result != null) {
                        getListAdapter().appendAll(result.data?.toObjectList())
                        this@run.onLoadFinished(result.data?.size)
                    }
                }
            }
        }
    }

    /**
     * Runs before super, so the highlight already matches selectedKey when loading begins.
     */
    override fun startLoading() {
        // 更新所有按钮的样式
        buttons.forEach { (button, key) ->
            if (selection.selectedKey != key) {
                button.e(resources.getColor(android.R.color.transparent))
                button.d(resources.getColor(R.color.textColorGray))
            } else {
                // 设置选中按钮的样式
                button.e(resources.getColor(R.color.scaffold_card_BG_black_transparency))
                button.d(resources.getColor(R.color.textColorBlack))
            }
        }
        super.startLoading()
    }

    override fun bindTypeButtons() {
        buttons.forEach { pair ->
            pair.first.setDebouncedClickListener {
                // Tapping the already selected button does nothing, so the same list is not
                // reloaded.
                if (selection.selectedKey != pair.second) {
                    selection.selectedKey = pair.second
                    startLoading()
                }
            }

        }
    }


    override fun isRefreshEnabled(): Boolean {
        return true
    }

    override fun createContentView(context: Context): View{
        return viewBinding.root
    }

    override fun initArguments(bundle: Bundle?) {
        // Both a null bundle and a missing "type" fall back to "1".
        sex2 = bundle?.getString("type", "1") ?: "1"
    }

    override fun setupViews2() {
        super.setupViews2()
        setTitleText(ResUtils.getString2(if ("1" == sex2) R.string.boy else R.string.girl))
    }


    override val recyclerView: SwipeRecyclerView get() {
        return viewBinding.rvItems
    }

    override val refreshLayout: SmartRefreshLayout get() {
        return viewBinding.swipeRefresh
    }

    override fun setupAdapter(adapter: MultiTypeAdapter<Any>) {
        adapter.register<BookDetailData>(BookDetailData::class.java,ReadCountAdapter())
    }
}

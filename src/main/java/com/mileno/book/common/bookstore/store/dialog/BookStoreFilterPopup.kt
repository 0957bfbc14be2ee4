/*
 * Shows a popup of filter choices in titled groups, each filter a fixed-width item three to a row,
 * and reports the tapped filter through onFilterSelect before closing. filterGroups and
 * defaultSelect are read once in onCreate, so they must be set before the popup is built. The
 * selection is not kept per view: refreshSelection scans the built items and compares the filter
 * stored as each item's tag, both at build time and on every tap.
 */
package com.mileno.book.common.bookstore.store.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.mileno.book.R
import com.lxj.xpopup.core.AttachPopupView
import app.binding.FilterGroupBinding
import app.binding.FilterItemBinding
import bookstore.viewmodel.BookStoreFilter
import util.DensityUtils
import com.blankj.utilcode.util.ScreenUtils

class BookStoreFilterPopup(context: Context) :
    AttachPopupView(context) {

    data class FilterGroup(val title: String, val filters: List<BookStoreFilter>)

    var onFilterSelect: ((BookStoreFilter) -> Unit)? = null

    /**
     * Last non-null filter given to refreshSelection; a null argument leaves it unchanged.
     */
    private var selectedFilter: BookStoreFilter? = null
    var filterGroups: List<FilterGroup>? = null

    var defaultSelect: BookStoreFilter? = null


    override fun getPopupWidth(): Int {
        // The popup is the screen width less 64dp, e.g. 1080px at density 3 gives 1080 − 192 =
        // 888px.
        return ScreenUtils.getScreenWidth() - DensityUtils.dp2px(64f)
    }

    override fun onCreate() {

        val container = findViewById<LinearLayout>(R.id.container)
        // Clears rows from any earlier build so groups are not added twice.
        container.removeAllViews()

        val inflater = LayoutInflater.from(container.context)
        // Splits what is left after 68dp into three items, e.g. (888 − 204) / 3 = 228px, with
        // integer division dropping any remainder.
        val itemWidth = (getPopupWidth() - DensityUtils.dp2px(68f)) / 3

        // A null filterGroups leaves the popup empty.
        filterGroups?.forEach { group ->
            val groupBinding: FilterGroupBinding =
                FilterGroupBinding.inflate(inflater, container, true)

            // An empty title hides the heading, but the group's items still show.
            groupBinding.tvTitle.isVisible = group.title.isNotEmpty()
            groupBinding.tvTitle.text = group.title

            group.filters.forEach { filter ->

                val childBinding: FilterItemBinding = FilterItemBinding.inflate(
                    inflater,
                    groupBinding.filterContainer,
                    true
                )
                // Layout params exist here because the item was inflated attached to its parent,
                // and only the width is overridden.
                val layoutParams = childBinding.root.layoutParams
                layoutParams.width = itemWidth

                // The filter is kept on the view so the selection state can be refreshed later
                childBinding.root.setTag(R.id.tag_filter, filter)

                childBinding.root.text = container.context.getString(filter.labelResId)

                // Each tap highlights this item, then notifies the listener, then closes the
                // popup.
                childBinding.root.setOnClickListener {
                    refreshSelection(filter)
                    onFilterSelect?.invoke(filter)
                    dismiss()
                }
            }
        }

        // Runs after every item exists, since refreshSelection only touches views already built; a
        // null default selects nothing.
        refreshSelection(defaultSelect)
    }

    fun refreshSelection(selected: BookStoreFilter?) {
        selected ?: return
        selectedFilter = selected
        val container = findViewById<LinearLayout>(R.id.container)
        for (groupIndex in 0 until container.childCount) {
            val groupView = container.getChildAt(groupIndex)
            val groupRoot = FilterGroupBinding.bind(groupView)
            for (i in 0 until groupRoot.filterContainer.childCount) {
                val childView = groupRoot.filterContainer.getChildAt(i)
                val childRoot = FilterItemBinding.bind(childView)
                val filter = childRoot.root.getTag(R.id.tag_filter)
                // Uses the filter's equals, so items holding an equal filter are selected and all
                // others cleared.
                childRoot.root.isSelected = filter == selectedFilter
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_book_filter
    }

    companion object {
        const val FLAGS = 0
    }
}

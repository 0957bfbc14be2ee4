/*
 * Handles a choice from the filter popup. It closes the popup, stores the chosen BookStoreFilter
 * in mFilterModel, updates the tvFilter label and calls refreshList(true).
 */
package app.bookstore.ui

import com.mileno.book.R
import bookstore.viewmodel.BookStoreFilter
import com.lxj.xpopup.core.BasePopupView

internal class TypeSelectLambda(private val fragment: FragmentBookStore) : Function1<BookStoreFilter, Unit> {
    override fun invoke(filter: BookStoreFilter) {
        (fragment.mFilterPopup.value as BasePopupView).dismiss()
        // 通过唯一ViewModel存值
        with(fragment) {
            mFilterModel.filter = filter

            // AllFilter shows the fixed all-books label; every other filter shows the string from
            // its own nameResId.
            mViewBinding.tvFilter.text =
                if (filter == BookStoreFilter.AllFilter) getString(R.string.book_menu_all) else requireContext().getString(
                    filter.nameResId
                )

            refreshList(true)
        }
    }
}

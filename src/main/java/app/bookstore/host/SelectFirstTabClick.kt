/*
 * Click handler that selects typeOneTab and deselects typeTwoTab. It then calls resetOneType on
 * the display type and refreshes the view model.
 */
package app.bookstore.host

import android.widget.LinearLayout

class SelectFirstTabClick(
    private val fragment: ReadSettingsFragment,
) : (LinearLayout) -> Unit {

    override fun invoke(it: LinearLayout) {
        fragment.viewBinding.typeOneTab.isSelected = true
        fragment.viewBinding.typeTwoTab.isSelected = false
        fragment.viewModel.displayType.resetOneType()
        fragment.viewModel.refresh()
    }
}

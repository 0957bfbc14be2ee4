/*
 * Mirror of SelectFirstTabClick. It selects typeTwoTab and deselects typeOneTab so only one stays
 * selected, applies setTwoType, then refreshes.
 */
package app.bookstore.host

import android.widget.LinearLayout

class SelectSecondTabClick(
    private val fragment: ReadSettingsFragment,
) : (LinearLayout) -> Unit {

    override fun invoke(it: LinearLayout) {
        fragment.viewBinding.typeOneTab.isSelected = false
        fragment.viewBinding.typeTwoTab.isSelected = true
        fragment.viewModel.displayType.setTwoType()
        fragment.viewModel.refresh()
    }
}

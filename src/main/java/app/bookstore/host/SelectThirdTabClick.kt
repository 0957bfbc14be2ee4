/*
 * Click handler that reverses SelectFourthTabClick. It selects groupResetTab, deselects
 * groupStyleTab, calls resetBookGroupStyle and then refreshes the view model.
 */
package app.bookstore.host

import android.widget.LinearLayout

class SelectThirdTabClick(
    private val fragment: ReadSettingsFragment,
) : (LinearLayout) -> Unit {

    override fun invoke(it: LinearLayout) {
        fragment.viewBinding.groupResetTab.isSelected = true
        fragment.viewBinding.groupStyleTab.isSelected = false
        fragment.viewModel.displayType.resetBookGroupStyle()
        fragment.viewModel.refresh()
    }
}

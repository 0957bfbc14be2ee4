/*
 * Click handler paired with SelectThirdTabClick. It selects groupStyleTab, deselects
 * groupResetTab, applies setBookGroupStyle and then refreshes the view model.
 */
package app.bookstore.host

import android.widget.LinearLayout

class SelectFourthTabClick(
    private val fragment: ReadSettingsFragment,
) : (LinearLayout) -> Unit {

    override fun invoke(it: LinearLayout) {
        fragment.viewBinding.groupResetTab.isSelected = false
        fragment.viewBinding.groupStyleTab.isSelected = true
        fragment.viewModel.displayType.setBookGroupStyle()
        fragment.viewModel.refresh()
    }
}

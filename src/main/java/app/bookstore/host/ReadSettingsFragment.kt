/*
 * Builds a reading-settings panel from BookStoreViewModel's settings. onLazyCreate first copies
 * the current settings into the selected and checked states of the panel's views, hiding the
 * logged-in-only card otherwise, and only then attaches the click and switch listeners.
 * onBackPressed later compares the settings' string form with viewModel.initialValue to decide
 * whether to report RESULT_OK and close the activity.
 */
package app.bookstore.host

import android.app.Activity
import android.view.View
import androidx.fragment.app.viewModels
import app.braladex.BralaDexClickListener
import app.observers.MultiActionClickListener2
import app.ui.binding.SettingsPanelBinding
import app.usercenter.UserCenter
import app.util2.setDebouncedClickListener
import app.fragment.StatefulFragment as BaseFragment
import bookstore.BookStoreViewModel
import viewbinding.ext.ViewBindingLazy

class ReadSettingsFragment : BaseFragment() {
    /**
     * Inflated lazily with the fragment's layoutInflater; createContentView hands its root to the
     * base fragment as the content view.
     */
    val viewBinding: SettingsPanelBinding by ViewBindingLazy(SettingsPanelBinding::class, { layoutInflater })
    val viewModel: BookStoreViewModel by viewModels()

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onLazyCreate() {
        super.onLazyCreate()
        // If neither page mode matches, itemLayout5 and itemLayout6 keep their current selection
        // state.
        if (viewModel.settings.isPageMode1()) {
            viewBinding.itemLayout6.isSelected = true
            viewBinding.itemLayout5.isSelected = false
        } else if (viewModel.settings.isPageMode2()) {
            viewBinding.itemLayout6.isSelected = false
            viewBinding.itemLayout5.isSelected = true
        }
        // summaryText and titleText always get opposite selection states from the same flag.
        viewBinding.summaryText.isSelected = viewModel.settings.isSummaryMode()
        viewBinding.titleText.isSelected = !viewModel.settings.isSummaryMode()
        // The read-time and recommendation card is only shown to logged-in users
        if (UserCenter.isLoggedIn()) {
            viewBinding.cardReadTimeAndRecommend.visibility = View.VISIBLE
            viewBinding.switchThree.isChecked = viewModel.settings.isReadTimeEnabled()
            viewBinding.switchTwo.isChecked = viewModel.settings.isRecommendEnabled()
            val isGroupEnabled = viewModel.settings.isGroupStyleEnabled()
            viewBinding.switchOne.isChecked = isGroupEnabled
            // The group-style row follows the switch's starting value; style A/B selection is only
            // restored inside this logged-in branch.
            viewBinding.llBookGroupStyle.visibility = if (isGroupEnabled) View.VISIBLE else View.GONE
            if (viewModel.settings.isStyleA()) {
                viewBinding.itemLayout3.isSelected = true
                viewBinding.itemLayout4.isSelected = false
            } else if (viewModel.settings.isStyleB()) {
                viewBinding.itemLayout3.isSelected = false
                viewBinding.itemLayout4.isSelected = true
            }
        } else {
            viewBinding.cardReadTimeAndRecommend.visibility = View.GONE
        }
        // Listeners are set after the initial isChecked values, so restoring state above fires
        // none of them; they are attached even when the card is hidden.
        viewBinding.switchThree.setOnCheckedChangeListener(SwitchCheckListener(this, 0))
        viewBinding.switchTwo.setOnCheckedChangeListener(BookSwitchListener(this))
        viewBinding.itemLayout6.setDebouncedClickListener(block = FirstTabClickAction(this))
        viewBinding.itemLayout5.setDebouncedClickListener(block = SecondTabClickAction(this))
        viewBinding.summaryText.setOnClickListener(MultiActionClickListener2(this, 2))
        viewBinding.titleText.setOnClickListener(BralaDexClickListener(this, 3))
        viewBinding.switchOne.setOnCheckedChangeListener(GroupStyleSwitchListener(this))
        viewBinding.itemLayout3.setDebouncedClickListener(block = ThirdTabClickAction(this))
        viewBinding.itemLayout4.setDebouncedClickListener(block = FourthTabClickAction(this))
    }

    /**
     * Returning true consumes the back press; false leaves it unhandled here.
     */
    override fun onBackPressed(): Boolean {
        // Settings changed since the screen was opened: report RESULT_OK and close
        if (viewModel.initialValue != viewModel.settings.toString()) {
            // Any difference in settings.toString() counts as a change.
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
            return true
        }
        return false
    }

    override fun createContentView(): View {
        return viewBinding.root
    }
}

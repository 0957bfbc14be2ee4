/*
 * Sets up the order filter dialog opened from the tag detail screen. When the dialog view is
 * created, it reads the stored order from the fragment's view model and highlights the matching
 * button. The four option buttons then change only a local pending selection and leave the view
 * model alone. The first button only dismisses the dialog; the second dismisses it and, if the
 * pending order differs, stores it in retryCount and publishes it on countLiveData. Order values
 * map to buttons as 0 fourth, 1 third, 2 sixth and 3 fifth.
 */
package app.ui.listeners

import com.dorvilin.ui.textview.RoundButton

import app.dialog.NiceDialogFragment

import app.ui.binding.RoundButtonGridBinding

import app.util2.setDebouncedClickListener

import app.util5.ResUtils

import util.DensityUtils as DensityUtil

class FilterDialogInitializer(private val fragment: BookTagDetailFragment) : (RoundButtonGridBinding, NiceDialogFragment<RoundButtonGridBinding>) -> Unit {
    override fun invoke(binding: RoundButtonGridBinding, dialog: NiceDialogFragment<RoundButtonGridBinding>) {
        // The pending selection lives only in this closure, so dismissing with the first button
        // discards it.
        var selectedOrder = fragment.viewModel.retryCount
        fun applyFilterState(state: Int) {

            // A state outside 0..3 matches no branch and leaves the style of every button
            // unchanged.
            when (state) {
                0 -> {
                    styleFilterButton(binding.fourthButton, true)
                    styleFilterButton(binding.sixthButton, false)
                    styleFilterButton(binding.thirdButton, false)
                    styleFilterButton(binding.fifthButton, false)
                }

                1 -> {
                    styleFilterButton(binding.fourthButton, false)
                    styleFilterButton(binding.sixthButton, false)
                    styleFilterButton(binding.thirdButton, true)
                    styleFilterButton(binding.fifthButton, false)
                }

                2 -> {
                    styleFilterButton(binding.fourthButton, false)
                    styleFilterButton(binding.sixthButton, true)
                    styleFilterButton(binding.thirdButton, false)
                    styleFilterButton(binding.fifthButton, false)
                }

                3 -> {
                    styleFilterButton(binding.fourthButton, false)
                    styleFilterButton(binding.sixthButton, false)
                    styleFilterButton(binding.thirdButton, false)
                    styleFilterButton(binding.fifthButton, true)
                }
            }
        }

        // Highlights the stored order before any tap; for example, a retryCount of 2 highlights
        // the sixth button.
        applyFilterState(selectedOrder)

        binding.fourthButton.setDebouncedClickListener {
            selectedOrder = 0
            applyFilterState(selectedOrder)
        }
        binding.fifthButton.setDebouncedClickListener {
            selectedOrder = 3
            applyFilterState(selectedOrder)
        }
        binding.sixthButton.setDebouncedClickListener {
            selectedOrder = 2
            applyFilterState(selectedOrder)
        }
        binding.thirdButton.setDebouncedClickListener {
            selectedOrder = 1
            applyFilterState(selectedOrder)
        }
        binding.firstButton.setDebouncedClickListener {
            dialog.dismiss()
        }
        binding.secondButton.setDebouncedClickListener {
            // Observers of countLiveData are notified only when the confirmed value differs
            // from the stored one.
            dialog.dismiss()
            val viewModel = fragment.viewModel
            // only publish when the selection actually changed
            if (viewModel.retryCount != selectedOrder) {
                // retryCount is written before the LiveData value, because setting value notifies
                // observers at once and they should see the new order when they read retryCount.
                viewModel.retryCount = selectedOrder
                viewModel.countLiveData.value = selectedOrder
            }
        }
    }

    private fun styleFilterButton(
        button: RoundButton,
        selected: Boolean
    ) {
        // A selected button gets an outline with no fill and text in the outline colour, while an
        // unselected button is filled with its stroke colour; the stroke is 1dp in both cases.
        if (selected) {
            button.setStrokeColor(ResUtils.getColor(2131099741))
            button.strokeWidth =
                DensityUtil.dpToPx(1.0f)
            button.updateAppearance()
            button.setSolidColor(0)
            button.setTextColorValue(
                button.resources.getColor(2131099741)
            )
        } else {
            button.setStrokeColor(ResUtils.getColor(2131100365))
            button.strokeWidth =
                DensityUtil.dpToPx(1.0f)
            button.updateAppearance()
            button.setSolidColor(
                button.resources.getColor(2131100365)
            )
            button.setTextColorValue(
                button.resources.getColor(2131099738)
            )
        }
    }
}

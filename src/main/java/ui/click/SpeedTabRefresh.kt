/*
 * Marks one of three line-spacing views as selected, based on ReaderSettings.spaceSize.
 */
package ui.click

import app.binding.ReaderSettingsBinding
import app.reader.ReaderSettings

/**
 * Action to refresh the selected state of spacing size views.
 */
class SpeedTabRefresh(private val binding: ReaderSettingsBinding) : () -> Unit {
    override fun invoke() {
        // Matches exact values: 0.5 selects thirdPageSpace, 1.5 selects secondPageSpace and 2.5
        // selects firstPageSpace. Any other value, such as 1.0, leaves all three states as they
        // were.
        when (ReaderSettings.spaceSize) {
            0.5 -> {
                binding.thirdPageSpace.isSelected = true
                binding.secondPageSpace.isSelected = false
                binding.firstPageSpace.isSelected = false
            }
            1.5 -> {
                binding.thirdPageSpace.isSelected = false
                binding.secondPageSpace.isSelected = true
                binding.firstPageSpace.isSelected = false
            }
            2.5 -> {
                binding.thirdPageSpace.isSelected = false
                binding.secondPageSpace.isSelected = false
                binding.firstPageSpace.isSelected = true
            }
        }
    }
}

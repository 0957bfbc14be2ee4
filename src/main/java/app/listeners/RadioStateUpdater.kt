/*
 * Syncs the three line-spacing buttons with the stored spacing so one of them is selected.
 */
package app.listeners

import app.reader.ReaderSettings
import app.ui.binding.SettingsPanelBinding

internal class RadioStateUpdater(
    private val binding: SettingsPanelBinding,
) : () -> Unit {
    override fun invoke() {
        // Spacing is compared exactly: 0.5 selects spaceThree, 1.5 spaceTwo, 2.5 spaceOne; any
        // other value, such as 1.0, leaves all three buttons as they were.
        when {
            ReaderSettings.spaceSize == 0.5 -> {
                binding.spaceThree.isSelected = true
                binding.spaceTwo.isSelected = false
                binding.spaceOne.isSelected = false
            }

            ReaderSettings.spaceSize == 1.5 -> {
                binding.spaceThree.isSelected = false
                binding.spaceTwo.isSelected = true
                binding.spaceOne.isSelected = false
            }

            ReaderSettings.spaceSize == 2.5 -> {
                binding.spaceThree.isSelected = false
                binding.spaceTwo.isSelected = false
                binding.spaceOne.isSelected = true
            }
        }
    }
}

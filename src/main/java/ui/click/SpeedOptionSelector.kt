/*
 * Marks which of three spacing views is selected, based on the stored ReaderSettings.spaceSize.
 */
package ui.click

import app.binding.ReaderMenuBinding
import app.reader.ReaderSettings

class SpeedOptionSelector(
    private val binding: ReaderMenuBinding
) :()->Unit{

    override fun invoke() {
        //设置间距
        if (ReaderSettings.spaceSize == 0.5) {
           binding.rightPageSpace.setSelected(true)
            binding.bottomPageSpace.setSelected(false)
            binding.topPageSpace.setSelected(false)
        } else if (ReaderSettings.spaceSize == 1.5) {
            binding.rightPageSpace.setSelected(false)
            binding.bottomPageSpace.setSelected(true)
            binding.topPageSpace.setSelected(false)
        } else if (ReaderSettings.spaceSize == 2.5) {
            binding.rightPageSpace.setSelected(false)
            binding.bottomPageSpace.setSelected(false)
            binding.topPageSpace.setSelected(true)
        }

    }
}

/*
 * Sets up the reader menu panel when invoked with its binding and dialog. It first stores both on
 * the shared ReaderSettingsPresenter and starts observing the page style. It then fills each
 * control from ReaderSettings or the readerSetting cache and attaches its listener: the brightness
 * title and seek bar, the text size stepper, the speed options, the font, the page-mode options,
 * orientation, chapter and more. Listeners that must see each other's changes share one object: an
 * IntRef for text size, a SpeedOptionSelector, or a ReadingModeChangeListener.
 */
package ui.click

import android.content.res.Configuration
import app.ads2.ActionListener
import app.binding.ReaderMenuBinding
import app.reader.ReaderSettings
import app.cache3.CacheStores
import app.dialog.DialogActionClickListener
import app.dialog.MultiClickListener
import app.dialog.SwitchClickListener
import app.dialog.ViewBindingDialogFragment
import com.frame.reader.R
import kotlin.jvm.internal.Ref

class BrightnessPanelInitializer(
    val presenter: ReaderSettingsPresenter
) : Function2<ReaderMenuBinding, ViewBindingDialogFragment<*>, Unit> {

    override fun invoke(binding: ReaderMenuBinding, dialog: ViewBindingDialogFragment<*>) {
        // These lateinit fields must be set before any presenter code reads them, so they are
        // assigned before the observer is registered on the next line.
        presenter.dialog = dialog
        presenter.binding = binding
        // The dialog is the lifecycle owner, so the registration ends with the dialog.
        // DialogDismissAction also removes this same observer instance explicitly.
        ReaderSettings.pageStyleData.observe(dialog, presenter.observer)

        // A missing key reads as 0. Model 0 leaves the title selected and disabled; any other
        // value makes it unselected and clickable.
        var value = CacheStores.readerSetting.getInt("KEY_BRIGHTNESS_MODEL", 0)
        if (value == 0) {
            binding.titleText.isSelected = true
            binding.titleText.isEnabled = false
        } else {
            binding.titleText.isSelected = false
            binding.titleText.isEnabled = true
        }

        binding.titleText.setOnClickListener(
            ClickDispatcher(binding, presenter, 0)
        )

        val seekBar = binding.seekBar
        // The brightness range is 0..255, and a missing KEY_BRIGHTNESS starts the bar at 40.
        seekBar.max = 255
        seekBar.progress = CacheStores.readerSetting.getInt("KEY_BRIGHTNESS", 40)
        seekBar.setOnSeekBarChangeListener(
            BrightnessSeekBarListener(
                presenter,
                binding
            )
        )

        // Both stepper icons get this one mutable box, so a size changed through one is the value
        // the other starts from.
        var textSizeHolder = Ref.IntRef()
        textSizeHolder.element = ReaderSettings.textSize

        binding.nextText.text = textSizeHolder.element.toString()

        // The qualified name is needed because the unqualified MultiClickListener resolves to the
        // explicit app.dialog import, which is used further down.
        binding.prevIcon.setOnClickListener(
            ui.click.MultiClickListener(
                textSizeHolder,
                binding,
                presenter,
                0
            )
        )

        binding.nextIcon.setOnClickListener(
            FindClickListener(
                textSizeHolder,
                binding,
                presenter,
                0
            )
        )

        // The three page-space listeners share this selector, and it is invoked once directly at
        // the end so its effect is applied before any tap.
        var clickListener = SpeedOptionSelector(
            binding
        )

        binding.rightPageSpace.setOnClickListener(
            DialogActionClickListener(
                presenter,
                clickListener,
                1
            )
        )
        binding.bottomPageSpace.setOnClickListener(
            MultiClickListener(
                presenter,
                clickListener,
                1
            )
        )
        binding.topPageSpace.setOnClickListener(
            SwitchClickListener(
                presenter,
                clickListener,
                1
            )
        )
        clickListener.invoke()

        binding.prevText.text = ReaderSettings.loadFont().showName()
        binding.prevText.setOnClickListener(
            FontAndSwitchClickListener(
                presenter,
                binding.prevText,
                0
            )
        )

        var modrTextUpdater = ReadingModeChangeListener(
            binding,
            presenter,
            SelectViewAction,
            UnselectViewAction
        )
        // The mode at ordinal 2 has no option here
        when (ReaderSettings.getPageMode() - 1) {
            // For example, getPageMode() returning 4 gives 3 and highlights leftText. Any result
            // outside 0, 1, 3 and 4 highlights nothing.
            0 -> {
                modrTextUpdater.invoke(binding.progressText)
            }

            1 -> {
                modrTextUpdater.invoke(binding.pageText)
            }
            3 -> {
                modrTextUpdater.invoke(binding.leftText)
            }

            4 -> {
                modrTextUpdater.invoke(binding.totalText)
            }
        }

        binding.progressText.setOnClickListener(
            BookDialogClickListener(
                modrTextUpdater,
                binding,
                0
            )
        )

        binding.totalText.setOnClickListener(
            ActionClickListener2(
                modrTextUpdater,
                binding,
                1
            )
        )


        binding.pageText.setOnClickListener(
            MultiClickListener2(
                modrTextUpdater,
                binding,
                1
            )
        )

        binding.leftText.setOnClickListener(
            MultiActionClickListener(
                modrTextUpdater,
                binding,
                1
            )
        )

        // Only portrait takes the first branch. Landscape and an undefined orientation both get
        // the vertical label and DialogClickListener.
        if (presenter.reader.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.startText.setText(R.string.horizontal)
            binding.startText.setOnClickListener(
                ActionClickListener4(
                    dialog,
                    presenter,
                    0
                )
            )
        } else {
            binding.startText.setText(R.string.vertical)
            binding.startText.setOnClickListener(
                DialogClickListener(
                    dialog,
                    presenter,
                    0
                )
            )
        }

        binding.chapterText.setOnClickListener(
            MixedActionClickListener(
                dialog,
                presenter,
                0
            )
        )

        binding.moreText.setOnClickListener(
            ActionListener(
                dialog,
                presenter,
                1
            )
        )

    }
}

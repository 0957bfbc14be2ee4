/*
 * Fills the reader footer settings dialog for brightness, font size, spacing, font, page mode and
 * orientation. It first records the dialog and binding on the shared holder and observes page
 * style data with the reader as lifecycle owner. It then sets each control from ReaderSettings or
 * the cached reader settings and attaches listener objects, most of which receive the holder.
 */
package app.listeners

import com.mileno.book.R
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import app.cache3.CacheStores
import app.dialog.DispatchClickListener
import app.dialog.NiceDialogFragment
import app.reader.ReaderSettings
import app.ui.binding.ReaderFooterBinding
import app.util2.setDebouncedClickListener
import kotlin.jvm.internal.Ref

class ReaderSettingsBinder(private val holder: ReaderSettingsHolder) :
    (ReaderFooterBinding, NiceDialogFragment<ReaderFooterBinding>) -> Unit {
    override fun invoke(p1: ReaderFooterBinding, p2: NiceDialogFragment<ReaderFooterBinding>) {
        val holder = holder
        val binding = p1
        // Stored on the holder first, so objects given the holder below can reach this dialog and
        // binding.
        holder.dialog = p2
        holder.viewBinding = binding
        ReaderSettings.pageStyleData.observe(holder.reader, holder.pageObserver)
        // Brightness mode defaults to 0 when unset. Mode 0 shows the right label selected and
        // disabled; any other value shows it unselected and tappable.
        val collapsed = CacheStores.getReaderSetting().getInt("KEY_BRIGHTNESS_MODEL", 0)
        if (collapsed == 0) {
            binding.rightLabelText.isSelected = true
            binding.rightLabelText.isEnabled = false
        } else {
            binding.rightLabelText.isSelected = false
            binding.rightLabelText.isEnabled = true
        }
        binding.rightLabelText.setOnClickListener(BrightnessClickListener(binding, holder, 0))
        // The seek bar spans 0 to 255 and starts from the cached brightness, which defaults to 40
        // when none is stored.
        binding.progressSeekBar.max = 255
        binding.progressSeekBar.progress = CacheStores.getReaderSetting()
            .getInt("KEY_BRIGHTNESS", 40)
        binding.progressSeekBar.setOnSeekBarChangeListener(BrightnessSeekListener(holder, binding))
        // One IntRef is handed to both font size listeners, so they work on the same current size.
        // It starts at the stored text size, which the hint label also shows.
        val selectedPosition = Ref.IntRef()
        selectedPosition.element = ReaderSettings.getTextSize()
        binding.hintText.text = selectedPosition.element.toString()
        binding.imageLeft.setOnClickListener(
            FontSizeIncreaseListener(
                selectedPosition,
                binding,
                holder
            )
        )
        binding.imageRight.setOnClickListener(
            FontSizeDecreaseListener(
                selectedPosition,
                binding, holder, 0
            )
        )
        // Marks one of the three spacing buttons selected for a stored spacing of 0.5, 1.5 or 2.5;
        // any other value leaves the current selection as it is. Each spacing listener receives
        // this lambda, and it is also run once below to draw the initial state.
        val updateSpacingUI = {
            if (ReaderSettings.getSpaceSize() == 0.5) {
                binding.pageSpaceSide.isSelected = true
                binding.pageSpaceBottom.isSelected = false
                binding.pageSpaceTop.isSelected = false
            } else if (ReaderSettings.getSpaceSize() == 1.5) {
                binding.pageSpaceSide.isSelected = false
                binding.pageSpaceBottom.isSelected = true
                binding.pageSpaceTop.isSelected = false
            } else if (ReaderSettings.getSpaceSize() == 2.5) {
                binding.pageSpaceSide.isSelected = false
                binding.pageSpaceBottom.isSelected = false
                binding.pageSpaceTop.isSelected = true
            }
        }
        binding.pageSpaceSide.setOnClickListener(DispatchClickListener(holder, updateSpacingUI, 1))
        binding.pageSpaceBottom.setOnClickListener(ReaderSettingsClickListener(holder, updateSpacingUI, 0))
        binding.pageSpaceTop.setOnClickListener(PageModeClickListener(holder, updateSpacingUI))
        updateSpacingUI()
        binding.tvSystemFont.text = ReaderSettings.loadFont().showName()
        binding.tvSystemFont.setDebouncedClickListener(
            FontSelectClickListener(
                holder,
                binding.tvSystemFont
            )
        )
        // The mode selector is built with the select and deselect view actions. It is reused both
        // for the initial selection below and by the four mode button listeners.
        val selectedMode = ReaderSettings.getPageMode()
        val updateModeSelection: BookReadingModeClickListener = BookReadingModeClickListener(
            binding,
            holder,
            SelectViewAction,
            DeselectViewAction2
        )
        // Only the stored indexes 0, 1, 3 and 4 select a button. Any other value leaves none selected.
        when (selectedMode - 1) {
            0 -> updateModeSelection.invoke(binding.rbFangZhen)
            1 -> updateModeSelection.invoke(binding.rbFuGai)
            3 -> updateModeSelection.invoke(binding.rbNone)
            4 -> updateModeSelection.invoke(binding.rbHuaDong)
        }
        binding.rbFangZhen.setOnClickListener(FangZhenClickListener(updateModeSelection, binding, 0))
        binding.rbHuaDong.setOnClickListener(HuaDongClickListener(updateModeSelection, binding, 0))
        binding.rbFuGai.setOnClickListener(FuGaiClickListener(updateModeSelection, binding, 0))
        binding.rbNone.setOnClickListener(NoneClickListener(updateModeSelection, binding, 0))
        // The orientation row offers the opposite of the current orientation. In portrait it
        // switches to landscape and stores KEY_READ_DIRECTION as false; in landscape it switches
        // to portrait and stores true. The dialog is dismissed before the orientation request.
        if (holder.reader.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.leftLabelText.setText(R.string.horizontal_reading)
            binding.leftLabelText.setDebouncedClickListener {
                p2.dismiss()
                holder.reader.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                CacheStores.getReaderSetting().putBoolean("KEY_READ_DIRECTION", false)
            }
        } else {
            binding.leftLabelText.setText(R.string.vertical_reading)
            binding.leftLabelText.setDebouncedClickListener {
                p2.dismiss()
                holder.reader.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                CacheStores.getReaderSetting().putBoolean("KEY_READ_DIRECTION", true)
            }
        }
        binding.labelText.setDebouncedClickListener(LabelClickAction(p2, holder))
        binding.titleText.setDebouncedClickListener(TitleClickAction(p2, holder))
    }
}

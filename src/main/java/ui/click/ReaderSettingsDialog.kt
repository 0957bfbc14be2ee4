/*
 * Shows the auto-read speed dialog and its shortcut to the full settings panel. show builds the
 * fragment, and when its views bind, the binding and dialog are stored and bindViews wires the top
 * button, the speed seek bar and the bottom container. Dismissing the dialog refreshes the
 * reader's status bar.
 */
package ui.click

import androidx.core.content.ContextCompat
import app.binding.ReaderMenuBinding
import app.binding.ReaderSettingsDialogBinding
import app.reader.ReaderSettings
import app.click.DialogFactory
import app.dialog.DialogConfig
import app.dialog.ViewBindingDialogFragment
import com.frame.reader.ui.ActivityBaseReader
import com.mileno.book.R

/**
 * 阅读器自动阅读速度设置对话框。
 */
class ReaderSettingsDialog(@JvmField val readerActivity: ActivityBaseReader) {

    private lateinit var viewBinding: ReaderSettingsDialogBinding
    var dialog: ViewBindingDialogFragment<*>? = null

    fun show() {
        val dlg = DialogFactory.createDialog<ReaderSettingsDialogBinding>(ReaderSettingsDialogBinding::class.java)
            .apply {
                configure(TransparentDialogConfig)
                // The binding must be stored before bindViews, which reads viewBinding for the
                // seek bar; in the reverse order the lateinit access would throw.
                onViewBound = { binding, dialog ->
                    this@ReaderSettingsDialog.dialog = dialog
                    this@ReaderSettingsDialog.viewBinding = binding
                    bindViews(binding, dialog)
                }
                setOnDismissAction { readerActivity.updateStatusBar() }
            }
        dlg.showInActivity(readerActivity)
    }

    private fun bindViews(binding: ReaderSettingsDialogBinding, dialog: ViewBindingDialogFragment<*>) {
        // 顶部按钮
        binding.topButton.setOnClickListener { onTopButtonClick(dialog) }

        // 速度调节条
        val seekBar = viewBinding.speedSeekBar
        seekBar.setProgress(ReaderSettings.getAutoReadSpeed().toFloat())
        // A max of 8 with 9 ticks gives one tick for each whole speed from 0 to 8, the same range
        // SpeedSeekListener clamps to.
        seekBar.max = 8f
        seekBar.tickCount = 9
        seekBar.setTickMarksDrawable(ContextCompat.getDrawable(readerActivity, R.drawable.tick_mark_shape))
        seekBar.setOnSeekChangeListener(SpeedSeekListener(this))

        // 底部容器
        binding.bottomContainer.setOnClickListener { onBottomContainerClick(dialog) }
    }

    // ---- 点击事件处理 ----

    private fun onTopButtonClick(dialog: ViewBindingDialogFragment<*>) {
        dialog.dismiss()
        // The dialog shows only while pages turn by themselves; its top button ends that.
        readerActivity.toggleAutoScroll()
    }

    /**
     * Opens the settings panel on the same reader activity, then closes this dialog.
     */
    private fun onBottomContainerClick(dialog: ViewBindingDialogFragment<*>) {
        FontThemeDialogHelper.show(readerActivity)
        dialog.dismiss()
    }

    companion object {
        /**
         * Same values as DialogConfigReset: no dimming and bottom alignment.
         */
        private val TransparentDialogConfig: (DialogConfig) -> Unit = { cfg ->
            cfg.dimAmount = 0.0f
            cfg.setBottomAligned(true)
        }
    }
}

/**
 * Opens the reader's settings panel (font, spacing, page turning and page styles) over the reader, the way the
 * menu's settings entry builds it.
 */
object FontThemeDialogHelper {
    fun show(reader: ActivityBaseReader) {
        // One presenter is shared by the view initializer and the dismiss action, so both act on
        // the same settings state.
        val presenter = ReaderSettingsPresenter(reader)
        ViewBindingDialogFragment<ReaderMenuBinding>().apply {
            bindingClass = ReaderMenuBinding::class.java
            tag = ReaderMenuBinding::class.java.name
            configure(DialogDimZeroAction)
            onViewBound = BrightnessPanelInitializer(presenter)
            setOnDismissAction(DialogDismissAction(presenter, null))
        }.showInActivity(reader)
    }
}

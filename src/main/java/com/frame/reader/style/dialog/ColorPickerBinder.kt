/*
 * Sets up the color-picker dialog that has a reset button once its view is bound. It hands the
 * binding to the presenter, attaches the dismiss, confirm, reset and live color-change listeners,
 * and seeds both previews and the picker with the starting color. renderStyleList runs last
 * because it reads presenter.viewBinding, which is assigned first.
 */
package com.frame.reader.style.dialog

import app.dialog.ViewBindingDialogFragment
import databinding.ColorPickerWithResetBinding

/**
 * 带重置按钮的颜色选择器 ViewBinding 设置器
 */
internal class ColorPickerBinder(
    private val presenter: StyleListPresenter,
    private val color: Int,
    private val onColorChanged: (Int, Int) -> Unit,
    private val onReset: () -> Unit,
) : (ColorPickerWithResetBinding, ViewBindingDialogFragment<*>) -> Unit  {
    override fun invoke(binding: ColorPickerWithResetBinding, dialog: ViewBindingDialogFragment<*>) {
        presenter.viewBinding = binding
        binding.dismissButton.setOnClickListener(DismissClickListener(dialog, 0))
        binding.confirmButton.setOnClickListener(ColorConfirmClickListener(dialog, binding, onColorChanged, presenter))
        binding.resetButton.setOnClickListener(DismissAndInvokeClickListener(dialog, onReset, 0))
        binding.colorPicker.setOnColorChangedListener(ColorChangeListener(binding, presenter))
        binding.previewTop.setColor(color)
        binding.previewBottom.setColor(color)
        binding.colorPicker.setColor(color, true)
        presenter.renderStyleList()
    }
}

/*
 * Sets up a plain color-picker dialog. It registers the binding with StyleListHolder, attaches the
 * dismiss, confirm and color-change listeners, and seeds the previews and picker with the starting
 * color. It then fills the recommended row with one swatch per entry of
 * PageStyle.DEFAULT_FONT_COLORS. Each swatch click goes to MultiClickListener together with the
 * holder.
 */
package com.frame.reader.style.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.dialog.MultiClickListener
import app.dialog.ViewBindingDialogFragment
import colorlistener.SimpleColorChangeListener
import com.frame.reader.listen.dialog.DialogDismissClickListener
import app.binding.ColorPickerBinding
import databinding.StyleOptionBinding
import app.reader.style.PageStyle

/**
 * 简单颜色选择器 ViewBinding 设置器
 */
internal class SimpleColorBinder(
    private val presenter: StyleListHolder,
    private val color: Int,
    private val onColorChanged: (Int) -> Unit,
) : (ColorPickerBinding, ViewBindingDialogFragment<*>) -> Unit {
    override fun invoke(binding: ColorPickerBinding, dialog: ViewBindingDialogFragment<*>) {
        presenter.viewBinding = binding
        binding.dismissButton.setOnClickListener(DialogDismissClickListener(dialog, 1))
        // The confirm listener also receives the starting color.
        binding.confirmButton.setOnClickListener(ConfirmIntClickListener(dialog, binding, onColorChanged, color))
        binding.colorPicker.setOnColorChangedListener(SimpleColorChangeListener(binding, 1))
        binding.previewTop.setColor(color)
        binding.previewBottom.setColor(color)
        binding.colorPicker.setColor(color, true)
        // The row is cleared before inflating, so binding again replaces the swatches instead of
        // adding duplicates.
        presenter.viewBinding.llRecommend.removeAllViews()
        PageStyle.DEFAULT_FONT_COLORS.forEach { colorStr ->
            val item = StyleOptionBinding.inflate(LayoutInflater.from(presenter.viewBinding.llRecommend.context), presenter.viewBinding.llRecommend, true)
            (item.root.layoutParams as LinearLayout.LayoutParams).weight = 1f
            // A color string that fails to parse shows a transparent swatch instead of throwing.
            item.civBg.setImageDrawable(runCatching{ ColorDrawable(Color.parseColor(colorStr)) }.getOrElse { ColorDrawable(Color.TRANSPARENT) })
            // The VIP badge is hidden on these swatches.
            item.rbVip.visibility = View.GONE
            item.root.setOnClickListener(MultiClickListener(colorStr, presenter, 4))
        }
    }
}

/*
 * Fills the serialization-status dialog and writes the chosen status back to the host fragment's
 * view model. The four status buttons change only a local Ref.IntRef and restyle themselves
 * through updateTabStates. The choice reaches viewModel.pageCount only when secondButton is
 * tapped. firstButton closes the dialog and drops the pending change. Each call to invoke creates
 * its own selection holder.
 */
package app.booktag

import android.graphics.Color
import app.binding.ButtonGroupBinding
import app.dialog.ViewBindingDialogFragment
import util.DensityUtils
import app.util5.ResUtils as ResourceUtil2
import com.dorvilin.ui.textview.RoundButton
import kotlin.jvm.internal.Ref

/**
 * Dialog: 连载状态筛选对话框（全部 / 连载 / 完结 / 太监）。
 */
class OrderFilterDialogBinder(private val fragment: OrderListFragment) : Function2<ButtonGroupBinding, ViewBindingDialogFragment<ButtonGroupBinding>, Unit> {

    override fun invoke(binding: ButtonGroupBinding, dialogFragment: ViewBindingDialogFragment<ButtonGroupBinding>) {
        // Boxed so every click listener below reads and changes the same selection; it starts from
        // the saved filter, so reopening the dialog shows the last applied choice.
        val selectedType = Ref.IntRef()
        val currentFilter = fragment.viewModel.pageCount
        selectedType.element = currentFilter

        // Styles the buttons once before any click, so the dialog opens with the current filter
        // highlighted.
        updateTabStates(selectedType, binding)

        binding.rbQuanBu.setOnClickListener {
            selectedType.element = 0
            updateTabStates(selectedType, binding)

        }

        binding.rbTaiJian.setOnClickListener {
            selectedType.element = 3
            updateTabStates(selectedType, binding)
        }

        binding.rbWanJie.setOnClickListener {
            selectedType.element = 2
            updateTabStates(selectedType, binding)
        }

        binding.rbLianZai.setOnClickListener {
            selectedType.element = 1
            updateTabStates(selectedType, binding)
        }

        binding.firstButton.setOnClickListener {
            dialogFragment.dismissAllowingStateLoss()
        }

        // Commits the pending selection; the loader passes pageCount as the last argument of its
        // request, so the next load uses it.
        binding.secondButton.setOnClickListener {
            fragment.viewModel.pageCount = selectedType.element
            dialogFragment.dismissAllowingStateLoss()
        }
    }

    companion object {

        /**
         * Highlights exactly one button per value: 0 全部, 1 连载, 2 完结, 3 太监. Any other value matches
         * no branch and leaves every button as it was. For example, tapping rbWanJie sets 2, which
         * marks rbWanJie selected and the other three unselected.
         */
        fun updateTabStates(selected: Ref.IntRef, binding: ButtonGroupBinding) {
            when (selected.element) {
                0 -> {
                    styleButton(binding.rbQuanBu, true)
                    styleButton(binding.rbWanJie, false)
                    styleButton(binding.rbLianZai, false)
                    styleButton(binding.rbTaiJian, false)
                }
                1 -> {
                    // 状态: 连载
                    styleButton(binding.rbQuanBu, false)
                    styleButton(binding.rbWanJie, false)
                    styleButton(binding.rbLianZai, true)
                    styleButton(binding.rbTaiJian, false)
                }
                2 -> {
                    // 状态: 完结
                    styleButton(binding.rbQuanBu, false)
                    styleButton(binding.rbWanJie, true)
                    styleButton(binding.rbLianZai, false)
                    styleButton(binding.rbTaiJian, false)
                }
                3 -> {
                    // 状态: 太监
                    styleButton(binding.rbQuanBu, false)
                    styleButton(binding.rbWanJie, false)
                    styleButton(binding.rbLianZai, false)
                    styleButton(binding.rbTaiJian, true)
                }
            }
        }

        /**
         * Both states keep a 1dp stroke, so a switch changes only colors. Selected buttons get a
         * transparent fill, with stroke and text in one color. Unselected buttons share one color
         * for fill and stroke and use another for text.
         */
        fun styleButton(button: RoundButton, selected: Boolean) {
            if (selected) {
                // 选中样式
                button.setStrokeColor(ResourceUtil2.getColor(2131099739))
                button.strokeWidth = DensityUtils.dp2(1f)
                button.updateAppearance()
                button.setSolidColor(Color.TRANSPARENT)
                button.setTextColorValue(button.resources.getColor(2131099739))
            } else {
                button.setStrokeColor(ResourceUtil2.getColor(2131100510))
                button.strokeWidth = DensityUtils.dp2(1f)
                button.updateAppearance()
                button.setSolidColor(button.resources.getColor(2131100510))
                button.setTextColorValue(button.resources.getColor(2131099736))
            }

        }
    }
}

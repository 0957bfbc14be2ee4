/*
 * Restyles the panel's two round buttons so the one matching the chosen value looks selected,
 * marks imageLeft or imageRight to match, and then stores the value in the shared IntRef. A value
 * of 1 highlights confirmButton and imageLeft. Any other value, not just 2, takes the else branch
 * and highlights cancelButton and imageRight. The IntRef is written only after all styling is
 * done.
 */
package app.userinfo

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.ui.binding.ImagePanelBinding
import com.dorvilin.ui.textview.RoundButton
import app.callbacks.ActionListener
import kotlin.jvm.internal.Ref
import app.util5.ResUtils
import util.dpToPx

/** 按所选性别（1/2）切换两个按钮的渐变与描边样式及两侧选中态，并记录所选值。 */
internal class GenderToggleStyler(
    private val binding: ImagePanelBinding,
    private val sexHolder: Ref.IntRef
) : (Number) -> Unit {
    override fun invoke(sex: Number) {
        // The Number is truncated, so 1.9 becomes 1 and takes the first branch.
        val index = sex.toInt()
        if (index == 1) {
            val confirm: RoundButton = binding.confirmButton
            // Selected style: gradient string, no solid fill, 13dp corners, white text and no
            // stroke.
            confirm.gradientColors = "#7CAB99#06837F"
            // Each group of settings is followed by updateAppearance(); keep that pairing when reordering.
            confirm.gradientHelper = ActionListener(GradientDrawable.Orientation.LEFT_RIGHT)
            confirm.updateAppearance()
            confirm.setSolidColor(0)
            confirm.radius = 13f.dpToPx()
            confirm.updateAppearance()
            confirm.setTextColorValue(Color.WHITE)
            confirm.strokeWidth = 0
            confirm.updateAppearance()
            val cancel: RoundButton = binding.cancelButton
            // The unselected button gets empty gradientColors, and the selected one gets the gradient
            // string.
            cancel.gradientColors = ""
            cancel.gradientHelper = ActionListener(GradientDrawable.Orientation.LEFT_RIGHT)
            cancel.updateAppearance()
            cancel.setSolidColor(ResUtils.getColor(2131099719))
            cancel.radius = 13f.dpToPx()
            cancel.updateAppearance()
            cancel.setTextColorValue(Color.parseColor("#B2B6B7"))
            // strokeWidth is 1 with a grey colour on the unselected button, and 0 on the selected one.
            cancel.strokeWidth = 1
            cancel.updateAppearance()
            cancel.setStrokeColor(Color.parseColor("#B2B6B7"))
            binding.imageLeft.setSelected(true)
            binding.imageRight.setSelected(false)
        } else {
            // This mirrors the branch above with the two buttons' roles swapped.
            val cancel: RoundButton = binding.cancelButton
            cancel.gradientColors = "#7CAB99#06837F"
            cancel.gradientHelper = ActionListener(GradientDrawable.Orientation.LEFT_RIGHT)
            cancel.updateAppearance()
            cancel.setSolidColor(0)
            cancel.radius = 13f.dpToPx()
            cancel.updateAppearance()
            cancel.setTextColorValue(Color.WHITE)
            cancel.strokeWidth = 0
            cancel.updateAppearance()
            val confirm: RoundButton = binding.confirmButton
            confirm.gradientColors = ""
            confirm.gradientHelper = ActionListener(GradientDrawable.Orientation.LEFT_RIGHT)
            confirm.updateAppearance()
            confirm.setSolidColor(ResUtils.getColor(2131099719))
            confirm.radius = 13f.dpToPx()
            confirm.updateAppearance()
            confirm.setTextColorValue(Color.parseColor("#B2B6B7"))
            confirm.strokeWidth = 1
            confirm.updateAppearance()
            confirm.setStrokeColor(Color.parseColor("#B2B6B7"))
            binding.imageLeft.setSelected(false)
            binding.imageRight.setSelected(true)
        }
        // Stored for both branches, so a value such as 0 is kept as is even though it styled like
        // 2.
        sexHolder.element = index
    }
}

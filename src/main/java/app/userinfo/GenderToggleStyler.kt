package app.userinfo

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.ui.binding.ImagePanelBinding
import com.dorvilin.ui.textview.RoundButton
import drawable.OvalDrawableBuilder
import kotlin.jvm.internal.Ref
import app.util5.ResUtils
import util.dpToPx

/** 按所选性别（1/2）切换两个按钮的渐变与描边样式及两侧选中态，并记录所选值。 */
internal class GenderToggleStyler(
    private val binding: ImagePanelBinding,
    private val sexHolder: Ref.IntRef
) : (Number) -> Unit {
    override fun invoke(sex: Number) {
        // Any value other than 1, including 0, is styled as option 2 but stored as given.
        val index = sex.toInt()
        if (index == 1) {
            val confirm: RoundButton = binding.confirmButton
            confirm.n = "#7CAB99#06837F"
            // Each group of settings is followed by a(); keep that pairing when reordering.
            confirm.o = OvalDrawableBuilder(GradientDrawable.Orientation.LEFT_RIGHT)
            confirm.a()
            confirm.e(0)
            confirm.e = 13f.dpToPx()
            confirm.a()
            confirm.d(Color.WHITE)
            confirm.f = 0
            confirm.a()
            val cancel: RoundButton = binding.cancelButton
            // The unselected button gets an empty n, and the selected one gets the gradient
            // string.
            cancel.n = ""
            cancel.o = OvalDrawableBuilder(GradientDrawable.Orientation.LEFT_RIGHT)
            cancel.a()
            cancel.e(ResUtils.getColor(2131099719))
            cancel.e = 13f.dpToPx()
            cancel.a()
            cancel.d(Color.parseColor("#B2B6B7"))
            // f is 1 with a grey colour on the unselected button, and 0 on the selected one.
            cancel.f = 1
            cancel.a()
            cancel.f(Color.parseColor("#B2B6B7"))
            binding.imageLeft.setSelected(true)
            binding.imageRight.setSelected(false)
        } else {
            // Mirrors the branch above with the two buttons swapped.
            val cancel: RoundButton = binding.cancelButton
            cancel.n = "#7CAB99#06837F"
            cancel.o = OvalDrawableBuilder(GradientDrawable.Orientation.LEFT_RIGHT)
            cancel.a()
            cancel.e(0)
            cancel.e = 13f.dpToPx()
            cancel.a()
            cancel.d(Color.WHITE)
            cancel.f = 0
            cancel.a()
            val confirm: RoundButton = binding.confirmButton
            confirm.n = ""
            confirm.o = OvalDrawableBuilder(GradientDrawable.Orientation.LEFT_RIGHT)
            confirm.a()
            confirm.e(ResUtils.getColor(2131099719))
            confirm.e = 13f.dpToPx()
            confirm.a()
            confirm.d(Color.parseColor("#B2B6B7"))
            confirm.f = 1
            confirm.a()
            confirm.f(Color.parseColor("#B2B6B7"))
            binding.imageLeft.setSelected(false)
            binding.imageRight.setSelected(true)
        }
        // Stored after styling, so SetSexClick reads the last value styled.
        sexHolder.element = index
    }
}

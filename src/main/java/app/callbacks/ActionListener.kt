package app.callbacks

import android.graphics.drawable.GradientDrawable

/**
 * A RoundButton's gradient direction (its gradientHelper): the orientation given here.
 */
class ActionListener(private val orientation: GradientDrawable.Orientation) : () -> GradientDrawable.Orientation {
    override fun invoke(): GradientDrawable.Orientation = orientation
}

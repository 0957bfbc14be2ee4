/*
 * Callback that sets the height of the controller's empty view from a Number; toInt() truncates,
 * so 12.7 gives a height of 12.
 */
package app.observers

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

class EmptyViewHeightResetter(val owner:ReaderMenuController):(Number)->Unit {
    override fun invoke(it:Number) {
        owner.viewBinding.viewEmpty.updateLayoutParams<ViewGroup.LayoutParams> { height = it.toInt() }
    }
}

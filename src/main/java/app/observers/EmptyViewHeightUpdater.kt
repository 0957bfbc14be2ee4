/*
 * Applies a Number as the layout height of the controller's empty view, with the same effect as
 * EmptyViewHeightResetter; toInt() drops any fraction, so 40.9 becomes 40.
 */
package app.observers

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

class EmptyViewHeightUpdater(val owner:ReaderMenuController):(Number)->Unit {
    override fun invoke(it:Number) {
        owner.viewBinding.viewEmpty.updateLayoutParams<ViewGroup.LayoutParams> { height = it.toInt() }
    }
}

/*
 * Image click callback that reloads the detail screen through the fragment's refresh.
 */
package book.detail

import android.widget.ImageView
import app.fragment.StatefulFragment as BaseFragment
import kotlin.jvm.internal.Lambda

class RefreshClickHandler(fragment: BookDetailFragment) : Lambda<Unit>(1), (ImageView) -> Unit {
    val fragment: BookDetailFragment = fragment

    override fun invoke(view: ImageView) {
        // The upcast makes refresh resolve through the StatefulFragment base type.
        val base: BaseFragment = fragment
        base.refresh()
    }
}

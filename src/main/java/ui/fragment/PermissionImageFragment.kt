/*
 * Displays the single drawable resource whose id is passed in the "image" argument; with no
 * arguments at all the id given to the ImageView is 0.
 */
package ui.fragment

import app.ui.binding.ScrollImageBinding
import app.fragment.StatefulFragment as BaseFragment
import viewbinding.ext.viewBinding as viewBindingLazy
import android.view.View

class PermissionImageFragment : BaseFragment() {
    val viewBinding by viewBindingLazy<ScrollImageBinding>()
    override fun onLazyCreate() {
        super.onLazyCreate()
        viewBinding.imageView.setImageResource(arguments?.getInt("image") ?: 0)
    }

    override fun createContentView(): View {
        return viewBinding.root
    }
}
